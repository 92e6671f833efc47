/*
 * Holds one question entry: its content, its creation time as a string and the quizzer string, all
 * read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class WaresQADetailModel extends BaseModel<WaresQADetailModel> {

    private String content;
    private String createTime;
    private String quizzer;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getQuizzer() {
        return quizzer;
    }
}
