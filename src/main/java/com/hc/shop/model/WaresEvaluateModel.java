/*
 * Holds one evaluation: nickname, content, comment time as a string, and a float star rating that
 * allows fractional values such as 4.5.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class WaresEvaluateModel extends BaseModel<WaresEvaluateModel> {

    private String nickName;
    private String content;
    private String commentTime;
    private float prodStars;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public float getProdStars() {
        return prodStars;
    }
}
