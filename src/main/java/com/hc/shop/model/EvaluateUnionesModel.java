/*
 * Evaluation entry with unionesName, content and commentTime, all strings read through getters.
 * commentTime stays text, so sorting on it follows string order.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class EvaluateUnionesModel extends BaseModel<EvaluateUnionesModel> {

    private String unionesName;
    private String content;
    private String commentTime;

    public String getUnionesName() {
        return unionesName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }
}
