/*
 * Carries order totals with plain accessors: orderTotal as a float, the product count as an int
 * and the discount total as a string, so the three come back in different forms.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class CalcAmountModel extends BaseModel<CalcAmountModel> {
    /**
     * These fields have package-private access, so other classes in this package can read them
     * without the getters.
     */
    float orderTotal;
    int prodNumTotal;
    String discountTotal;

    public float getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(float orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getProdNumTotal() {
        return prodNumTotal;
    }

    public void setProdNumTotal(int prodNumTotal) {
        this.prodNumTotal = prodNumTotal;
    }

    public String getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(String discountTotal) {
        this.discountTotal = discountTotal;
    }
}
