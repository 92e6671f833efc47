/*
 * Models a page of sub-orders: a total count plus rows, where each row holds sub-order text
 * fields, a freight amount and a list of product details with a quantity and a discounted price.
 * All fields have getters only and no defaults, so they keep 0, false or null until assigned.
 */
package com.hc.shop.bean;

import java.util.List;

public class TestBean {

    private int total;
    /**
     * No empty list is created, so this is null until assigned and callers must check before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * State and buyer flags are kept as raw text, so tests on them need string equality rather
     * than numeric or boolean checks.
     */
    public static class RowsBean {

        private String subOItem;
        private String subOState;
        private String isBuyer;
        private String refundId;
        /**
         * Stored as a double, so sums across rows can carry floating-point rounding: 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double subOFreight;
        private List<ProdDetailListBean> prodDetailList;

        public String getSubOItem() {
            return subOItem;
        }

        public String getSubOState() {
            return subOState;
        }

        public String getIsBuyer() {
            return isBuyer;
        }

        public String getRefundId() {
            return refundId;
        }

        public double getSubOFreight() {
            return subOFreight;
        }

        public List<ProdDetailListBean> getProdDetailList() {
            return prodDetailList;
        }

        public static class ProdDetailListBean {

            private int prodNum;
            /**
             * Also a double, so multiplying by prodNum inherits the same rounding: 3 × 19.9 yields
             * 59.699999999999996, not 59.7.
             */
            private double prodDisPrice;

            public int getProdNum() {
                return prodNum;
            }

            public double getProdDisPrice() {
                return prodDisPrice;
            }
        }
    }
}
