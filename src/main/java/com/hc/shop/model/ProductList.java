/*
 * Mutable list of ProductListBean entries, each pairing an int prodId and an int prodNum with a
 * string unionesId. Every field has a getter and a setter, so a caller can build the list entry by
 * entry.
 */
package com.hc.shop.model;

import java.util.List;

public class ProductList {

    private List<ProductListBean> productList;

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public static class ProductListBean {

        private int prodId;
        /**
         * prodNum is a plain int with no bound check, so zero or negative counts are stored as
         * given.
         */
        private int prodNum;
        private String unionesId;

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public int getProdNum() {
            return prodNum;
        }

        public void setProdNum(int prodNum) {
            this.prodNum = prodNum;
        }

        public String getUnionesId() {
            return unionesId;
        }

        public void setUnionesId(String unionesId) {
            this.unionesId = unionesId;
        }
    }
}
