/*
 * Holds one filter parameter, its int id and name, with a list of Son values that each pair an int
 * vId with a display value. All fields are read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ScreenConditionByAllBrandModel extends BaseModel<ScreenConditionByAllBrandModel> {

    private int id;
    private String paramName;
    private List<Son> list;

    public int getId() {
        return id;
    }

    public String getParamName() {
        return paramName;
    }

    public List<Son> getList() {
        return list;
    }

    public static class Son {

        private int vId;
        private String paramValue;

        /**
         * Named getvId with a lowercase v, following the field name vId.
         */
        public int getvId() {
            return vId;
        }

        public String getParamValue() {
            return paramValue;
        }
    }
}
