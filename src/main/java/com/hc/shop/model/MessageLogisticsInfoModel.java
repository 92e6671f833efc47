/*
 * Message entry with title, addTime and content strings, all read-only; addTime is kept as text.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MessageLogisticsInfoModel extends BaseModel<MessageLogisticsInfoModel> {

    private String title;
    private String addTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }
}
