/*
 * Data holder for a single comment record, with BaseModel typed with this same class. Every field
 * has a plain getter and setter, and nothing is checked or derived.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class AffiliateDetailUserCommentModel  extends BaseModel<AffiliateDetailUserCommentModel> {
    /**
     * The ids are primitive ints, so an absent value reads as 0, never null.
     */
    private int custId;
    private int franchiseeId;
    private String content;//评论内容
    /**
     * The time is kept as the raw string given; nothing parses it or checks its format.
     */
    private String commentTime;//时间
    private String subItem;
    /**
     * The record's own id, separate from custId and franchiseeId.
     */
    private int id;

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public int getCustId() {
        return custId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setSubItem(String subItem) {
        this.subItem = subItem;
    }

    public String getSubItem() {
        return subItem;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
