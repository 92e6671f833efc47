/*
 * Wraps order-detail rows for a sectioned list. The header constructor makes a titled section row
 * carrying isMore, and the other constructor wraps one OrderDetailChildModel as a non-header
 * entry.
 */
package com.hc.shop.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OrderDetailHeaderModel extends SectionEntity<OrderDetailChildModel> {
    private boolean isMore;
    private String nickName;
    private String subId;
    public OrderDetailHeaderModel(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore=isMore;
    }
    /**
     * isMore stays false here, and nickName and subId stay null, until their setters run.
     */
    public OrderDetailHeaderModel(OrderDetailChildModel orderDetailChildModel) {
        super(orderDetailChildModel);
    }

    public boolean isMore() {
        return isMore;
    }
    public void setMore(boolean more) {
        isMore = more;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

}
