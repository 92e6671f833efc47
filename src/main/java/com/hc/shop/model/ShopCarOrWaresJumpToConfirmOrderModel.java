/*
 * Holds the data a confirm-order screen receives: a list of groups, each with a numeric unionesId,
 * a name, a no-construction-price choice and its own list of products, plus an order-wide total,
 * discount text and integral figures. Every member is a plain field with a getter and setter. No
 * method computes or checks anything, so totals and per-product prices stay exactly as they were
 * set. ProductList and Product are non-static inner classes, so each instance belongs to an
 * enclosing outer instance and cannot be built without one.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class ShopCarOrWaresJumpToConfirmOrderModel extends BaseModel<ShopCarOrWaresJumpToConfirmOrderModel> {

    private List<ProductList> productList;
    /**
     * BigDecimal, as is Product.price, so decimal amounts are held exactly; nothing here checks
     * that it equals the sum of the products.
     */
    private BigDecimal totalMoney;
    private String discountInfo;
    /**
     * The integral figures are Strings, so any arithmetic on them needs parsing by the caller
     * first.
     */
    private String integralAmount;
    private String usableIntegral;

    public String getUsableIntegral() {
        return usableIntegral;
    }

    public void setUsableIntegral(String usableIntegral) {
        this.usableIntegral = usableIntegral;
    }

    public String getIntegralAmount() {
        return integralAmount;
    }

    public void setIntegralAmount(String integralAmount) {
        this.integralAmount = integralAmount;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
         this.totalMoney = totalMoney;
     }
     public BigDecimal getTotalMoney() {
         return totalMoney;
     }

    public void setProductList(List<ProductList> productList) {
         this.productList = productList;
     }
     public List<ProductList> getProductList() {
         return productList;
     }

    public class ProductList {

        private String unionesName;
        private List<Product> product;
        private int unionesId;
        /**
         * Per-group flag that defaults to false; ToConfirmOrderParam.ProductList carries a boolean
         * of the same name next to the same unionesId.
         */
        private boolean chooseNoConstructionPrice;

        public boolean isChooseNoConstructionPrice() {
            return chooseNoConstructionPrice;
        }

        public void setChooseNoConstructionPrice(boolean chooseNoConstructionPrice){
            this.chooseNoConstructionPrice =chooseNoConstructionPrice;
        }

        public void setUnionesName(String unionesName) {
            this.unionesName = unionesName;
        }

        public String getUnionesName() {
            return unionesName;
        }

        public void setProduct(List<Product> product) {
            this.product = product;
        }

        public List<Product> getProduct() {
            return product;
        }

        public void setUnionesId(int unionesId) {
            this.unionesId = unionesId;
        }

        public int getUnionesId() {
            return unionesId;
        }

        public class Product {

            /**
             * prodNum and prodId are ints and read 0 when never set.
             */
            private int prodNum;
            private BigDecimal price;
            private String prodName;
            private int prodId;
            private String thumPath;
            /**
             * Boxed Boolean, so it is null until set, and unboxing getIsbugetfree() into a boolean
             * while null throws NullPointerException.
             */
            private Boolean isbugetfree;

            public void setProdNum(int prodNum) {
                this.prodNum = prodNum;
            }

            public int getProdNum() {
                return prodNum;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public BigDecimal getPrice() {
                return price;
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

            public void setThumPath(String thumPath) {
                this.thumPath = thumPath;
            }

            public String getThumPath() {
                return thumPath;
            }

            public Boolean getIsbugetfree() {
                return isbugetfree;
            }

            public void setIsbugetfree(Boolean isbugetfree) {
                this.isbugetfree = isbugetfree;
            }
        }
    }
}
