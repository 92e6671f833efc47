/*
 * Wraps a list of TraceData steps, each a context text and a time string. The list is returned as
 * stored, in whatever order it was filled.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class LogisticsModel extends BaseModel<LogisticsModel> {

    private List<TraceData> traceData;

    public List<TraceData> getTraceData() {
        return traceData;
    }

    public static class TraceData {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
