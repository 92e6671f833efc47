/*
 * Question-and-answer entry with int id, prodId and questionId, plus content, prodName and
 * thumPath strings. It offers getters only, so unset ids read as 0.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyQAModel extends BaseModel<MyQAModel> {

    private int id;
    private int prodId;
    private int questionId;
    private String content;
    private String prodName;
    private String thumPath;

    public int getId() {
        return id;
    }

    public int getProdId() {
        return prodId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getProdName() {
        return prodName;
    }

    public String getThumPath() {
        return thumPath;
    }
}
