/*
 * Describes one product within an order together with its after-sales state. It holds ids and
 * names, prices at order time, the quantity, an image, and string flags for return, exchange,
 * comment and sign-off. It implements Serializable, and every field is a primitive or a String, so
 * an instance can be serialized whole. Some fields are public and others private, and each has a
 * getter and setter, so the public ones can be reached either way.
 */
package com.hc.shop.model;

import java.io.Serializable;

public class OrderDetailChildModel implements Serializable {

    /**
     * Public fields can be set directly, bypassing the setters. The setters add no checks, so both
     * routes give the same result.
     */
    public int prodId;//商品id
    public String prodName;//商品名称
    public boolean isEnd;
    public String exchangeId;//换货唯一ID
    public String isApplyExchange;//是否申请为换货 Y时是
    public String prodSummary;//商品描述
    /**
     * Stored as a string. Any value other than Y gets no special handling here.
     */
    public String isApplyReturn;//是否申请退货 Y="是"
    public String isVerifyExchange;//是否审核换货申请

    /**
     * A float, so decimal prices such as 0.1 are stored approximately. Sums over many items can
     * drift in the last digits.
     */
    public float prodDisPrice;//商品所在订单时的折扣后价格

    public float prodOriPrice;//商品所在订单时的原价

    public String prodThumPath;//商品图片
    public String isComment;//商品是否评论
    public int prodNum;//商品数量
    private String nickName;//用户昵称
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int franchiseeId;//经销商ID
    private String subId;//订单子项编号
    private String refundId;//退款申请ID
    private String isSign;//签收按钮没签收为（N）已签收为Y）
    public String getSubOItem() {
        return subOItem;
    }

    public void setSubOItem(String subOItem) {
        this.subOItem = subOItem;
    }

    private String subOItem;//为0则完全普通订单不需要售后流程

    public String getIsApplyReturn() {
        return isApplyReturn;
    }

    public void setIsApplyReturn(String isApplyReturn) {
        this.isApplyReturn = isApplyReturn;
    }

    public String getIsVerifyExchange() {
        return isVerifyExchange;
    }

    public void setIsVerifyExchange(String isVerifyExchange) {
        this.isVerifyExchange = isVerifyExchange;
    }

    public int getProdNum() {
        return prodNum;
    }

    public void setProdNum(int prodNum) {
        this.prodNum = prodNum;
    }

    public String getProdSummary() {
        return prodSummary;
    }

    public void setProdSummary(String prodSummary) {
        this.prodSummary = prodSummary;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public float getProdDisPrice() {
        return prodDisPrice;
    }

    public void setProdDisPrice(float prodDisPrice) {
        this.prodDisPrice = prodDisPrice;
    }

    public float getProdOriPrice() {
        return prodOriPrice;
    }

    public void setProdOriPrice(float prodOriPrice) {
        this.prodOriPrice = prodOriPrice;
    }

    public String getProdThumPath() {
        return prodThumPath;
    }

    public void setProdThumPath(String prodThumPath) {
        this.prodThumPath = prodThumPath;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public int getProdId() {
        return prodId;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public int getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(int franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getIsApplyExchange() {
        return isApplyExchange;
    }

    public void setIsApplyExchange(String isApplyExchange) {
        this.isApplyExchange = isApplyExchange;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    /**
     * No allowed values are enforced. Any string that was set, including null, comes back
     * unchanged.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(String isBuyer) {
        this.isBuyer = isBuyer;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * state, isBuyer and item are declared last but behave like the other private fields, each
     * with its getter and setter above.
     */
    private String state;
    private String isBuyer;
    private String item;
}
