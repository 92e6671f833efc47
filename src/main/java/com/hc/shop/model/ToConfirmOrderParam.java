/*
 * Holds the input for confirming an order: a customer code plus groups keyed by unionesId, each
 * with a no-construction-price choice and a list of product id and quantity pairs. It mirrors the
 * group shape of ShopCarOrWaresJumpToConfirmOrderModel but keeps only ids and counts, with no
 * prices or names. The nested types are static, so each can be created without an outer instance.
 */
package com.hc.shop.model;

import java.io.Serializable;
import java.util.List;

public class ToConfirmOrderParam implements Serializable{
    private String custCode;
    private List<ProductList> productList;

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }
    public String getCustCode() {
        return custCode;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }
    public List<ProductList> getProductList() {
        return productList;
    }

    public static class ProductList {

        private List<Product> product;

        /**
         * Defaults to false when the setter is never called.
         */
        private boolean chooseNoConstructionPrice;
        public boolean isChooseNoConstructionPrice() {
            return this.chooseNoConstructionPrice;
        }
        public void setChooseNoConstructionPrice(boolean chooseNoConstructionPrice) {
            this.chooseNoConstructionPrice =chooseNoConstructionPrice;
        }

        private int unionesId;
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

        public static class Product {

            private int prodId;
            /**
             * prodNum is the count for the matching prodId; both are ints and read 0 if unset.
             */
            private int prodNum;
            public void setProdId(int prodId) {
                this.prodId = prodId;
            }
            public int getProdId() {
                return prodId;
            }

            public void setProdNum(int prodNum) {
                this.prodNum = prodNum;
            }
            public int getProdNum() {
                return prodNum;
            }

        }

    }
}
