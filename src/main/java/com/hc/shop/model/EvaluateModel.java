/*
 * Evaluation entry linking an int prodId to the product's name and thumPath. It also carries the
 * comment content and commentTime as text, all behind getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class EvaluateModel extends BaseModel<EvaluateModel> {

    private int prodId;
    private String prodName;
    private String content;
    private String commentTime;
    private String thumPath;

    public int getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getThumPath() {
        return thumPath;
    }
}
