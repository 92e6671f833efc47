/*
 * One row of a sectioned order list. Header rows are built from a header string and an isMore
 * flag, and they also hold order-level fields with the same names as fields in UserOrderModel.
 * Item rows wrap a UserOrderModel.ProdDetailList.
 */
package com.hc.shop.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class UserOrderHeaderModel extends SectionEntity<UserOrderModel.ProdDetailList> {


    private String subId;
    private String subOState;
    private String subOItem;
    private int subOIntegralUse;
    /**
     * Kept as a String rather than BigDecimal, so no arithmetic happens on it here.
     */
    private String subOOriPrice;
    private int subOFreight;
    private String isBuyer;
    private boolean isMore;
    /**
     * Header constructor; the order fields are not set here and stay null or 0 until their setters
     * run.
     */
    public UserOrderHeaderModel(boolean isHeader, String header, boolean isMore){
        super(isHeader ,header);
        this.isMore = isMore;
    }

    /**
     * Item constructor; isMore stays false and the order fields stay unset, while the wrapped
     * ProdDetailList has its own state, item and buyer fields.
     */
    public UserOrderHeaderModel (UserOrderModel.ProdDetailList t){
        super(t);
    }

    public boolean isMore() {
        return this.isMore;
    }

    public void setMore(boolean more) {
        this.isMore = more;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getSubOState() {
        return subOState;
    }

    public void setSubOState(String subOState) {
        this.subOState = subOState;
    }

    public String getSubOItem() {
        return subOItem;
    }

    public void setSubOItem(String subOItem) {
        this.subOItem = subOItem;
    }

    public int getSubOIntegralUse() {
        return subOIntegralUse;
    }

    public void setSubOIntegralUse(int subOIntegralUse) {
        this.subOIntegralUse = subOIntegralUse;
    }

    public String getSubOOriPrice() {
        return subOOriPrice;
    }

    public void setSubOOriPrice(String subOOriPrice) {
        this.subOOriPrice = subOOriPrice;
    }

    public int getSubOFreight() {
        return subOFreight;
    }

    public void setSubOFreight(int subOFreight) {
        this.subOFreight = subOFreight;
    }

    public String getIsBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(String isBuyer) {
        this.isBuyer = isBuyer;
    }
}
