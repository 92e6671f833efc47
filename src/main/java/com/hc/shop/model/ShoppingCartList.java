/*
 * Holds one cart line: cart and product ids, quantity, name, thumbnail path, BigDecimal price, a
 * checked flag, a unionesId and the discount texts. The class and its nested DiscountListBean are
 * both Serializable, so a whole line with its discounts can be serialized. Only quantity, the
 * checked flag and unionesId have setters.
 */
package com.hc.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShoppingCartList implements Serializable {

    private String carId;
    private int prodId;
    private int prodNum;
    private String prodName;
    private String thumPath;
    /**
     * BigDecimal, so arithmetic such as price times prodNum stays exact with no floating point
     * rounding.
     */
    private BigDecimal price;
    private boolean check;
    private String unionesId;
    private List<DiscountListBean> discountList;

    public String getCarId() {
        return carId;
    }

    public int getProdId() {
        return prodId;
    }

    public int getProdNum() {
        return prodNum;
    }

    public void setProdNum(int prodNum) {
        this.prodNum = prodNum;
    }

    public String getProdName() {
        return prodName;
    }

    public String getThumPath() {
        return thumPath;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUnionesId() {
        return unionesId;
    }

    public void setUnionesId(String unionesId) {
        this.unionesId = unionesId;
    }

    public List<DiscountListBean> getDiscountList() {
        return discountList;
    }

    /**
     * Must stay Serializable, because serializing a ShoppingCartList whose discountList holds
     * non-serializable elements throws NotSerializableException.
     */
    public static class DiscountListBean implements Serializable {

        private String showInfo;

        public String getShowInfo() {
            return showInfo;
        }
    }
}
