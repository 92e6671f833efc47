/*
 * Carries a coupon's display values as plain strings; the constructor sets them once and the
 * getters return them with no parsing or checks.
 */
package com.hc.shop.bean;

public class CouponBean {

    private String amount;
    private String scope;
    private String condition;
    private String startDate;
    private String endDate;

    /**
     * Arguments are stored in the order amount, scope, condition, start date, end date; since all
     * five are strings, swapping two still compiles but mislabels the coupon.
     */
    public CouponBean(String amount, String scope, String condition, String startDate, String endDate) {
        this.amount = amount;
        this.scope = scope;
        this.condition = condition;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getScope() {
        return scope;
    }

    public String getCondition() {
        return condition;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
