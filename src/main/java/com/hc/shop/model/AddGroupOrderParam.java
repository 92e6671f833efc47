/*
 * Serializable carrier of the values needed to place a group-buy order. Each field has one getter
 * and one setter, with no validation and no derived values. Unset int fields stay 0 and unset
 * String fields stay null, so that is what a serialized copy holds for them.
 */
package com.hc.shop.model;

import java.io.Serializable;

/**
 * 拼团下单参数实体类
 */

public class AddGroupOrderParam implements Serializable{

    private int addressId;
    private String custCode;  // 用户编号
    private String custMsg;  // 用户留言
    private String dispatchWay;  // 配送方式
    /**
     * Stored as a plain int; nothing here checks it against a balance or a lower bound.
     */
    private int integralUse;  // 使用积分
    private String invoiceTitle;  // 发票抬头
    /**
     * An int, so any amount with a fractional part must already be in whole units before it is
     * stored.
     */
    private int freight;  // 运费
    /**
     * Kept as a String rather than a boolean, so the exact text passed in is what is held and
     * serialized.
     */
    private String isInvoice;  // 是否开发票
    private String payWay;  // 支付方式
    private int groupId;  // 团购拼团Id
    /**
     * No check here: a zero or negative quantity is stored as given.
     */
    private int num;  // 数量
    private String remark;
    /**
     * Defaults to 0 when never set, like every other int field here.
     */
    private int unionesId;


    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustMsg(String custMsg) {
        this.custMsg = custMsg;
    }

    public String getCustMsg() {
        return custMsg;
    }

    public void setDispatchWay(String dispatchWay) {
        this.dispatchWay = dispatchWay;
    }

    public String getDispatchWay() {
        return dispatchWay;
    }

    public void setIntegralUse(int integralUse) {
        this.integralUse = integralUse;
    }

    public int getIntegralUse() {
        return integralUse;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getFreight() {
        return freight;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayWay() {
        return payWay;
    }


    /**
     * The group id is stored without checks; 0 stays indistinguishable from "not set".
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }



    public void setUnionesId(int unionesId) {
        this.unionesId = unionesId;
    }

    public int getUnionesId() {
        return unionesId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
