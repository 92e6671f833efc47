/*
 * Describes one product line using public fields with matching accessors.
 * ConfirmOrderHeaderModel's item constructor wraps it as a list row. Price is a BigDecimal while
 * totalProdPrice is a float, so the two round differently and combining them needs an explicit
 * conversion.
 */
package com.hc.shop.model;

import java.math.BigDecimal;

public class ConfirmOrderDetailList {
    public int prodId;
    public BigDecimal price;
    public String prodName;
    public String thumPath;
    public String carId;
    public int prodNum;
    /**
     * Starts unchecked. isCheck() and setCheck read and write this same public field, so direct
     * writes and setter calls are interchangeable.
     */
    public boolean isCheck=false;
    /**
     * A boxed Boolean, so it stays null until set. getIsbugetfree then returns null, and unboxing
     * that to a boolean throws NullPointerException.
     */
    public Boolean isbugetfree;
    public boolean isEnd;
    public int totalProdNum;
    public float totalProdPrice;

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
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


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public int getProdNum() {
        return prodNum;
    }

    public void setProdNum(int prodNum) {
        this.prodNum = prodNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public int getTotalProdNum() {
        return totalProdNum;
    }

    public void setTotalProdNum(int totalProdNum) {
        this.totalProdNum = totalProdNum;
    }

    public float getTotalProdPrice() {
        return totalProdPrice;
    }

    public void setTotalProdPrice(float totalProdPrice) {
        this.totalProdPrice = totalProdPrice;
    }

    public Boolean getIsbugetfree() {
        return isbugetfree;
    }

    public void setIsbugetfree(Boolean isbugetfree) {
        this.isbugetfree = isbugetfree;
    }
}
