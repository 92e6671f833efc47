/*
 * Describes one product line for a refund, with prices held as BigDecimal so decimal amounts are
 * kept exactly. The fields are public as well as exposed through getters and setters, so writes
 * through either path land on the same field.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;

public class RefundProdListModel extends BaseModel<RefundProdListModel> {

    /**
     * Null until set. new BigDecimal("0.10") keeps its value exactly, but equals also compares
     * scale, so 0.10 and 0.1 differ unless compareTo is used.
     */
    public BigDecimal originalPrice;
    public String prodName;
    public BigDecimal discountPrice;
    public String priceType;
    public int prodId;
    public String thumPath;
    public int prodNum;

    public int getProdNum() {
        return prodNum;
    }

    public void setProdNum(int prodNum) {
        this.prodNum = prodNum;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public BigDecimal getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(BigDecimal discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }
}
