/*
 * Carries counts that travel together: shopcarProdNum, purchaseOrderNum and a nested
 * OrderStateNumBean of six int fields. Each accessor just reads or writes its field, and
 * orderStateNum stays null until set.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class OrderSumModel extends BaseModel<OrderSumModel> {

    private int shopcarProdNum;
    private int purchaseOrderNum;
    private OrderStateNumBean orderStateNum;

    public int getShopcarProdNum() {
        return shopcarProdNum;
    }

    public void setShopcarProdNum(int shopcarProdNum) {
        this.shopcarProdNum = shopcarProdNum;
    }

    public int getPurchaseOrderNum() {
        return purchaseOrderNum;
    }

    public void setPurchaseOrderNum(int purchaseOrderNum) {
        this.purchaseOrderNum = purchaseOrderNum;
    }

    /**
     * Returns null when never set, so callers reading a nested count through it need a null check.
     */
    public OrderStateNumBean getOrderStateNum() {
        return orderStateNum;
    }

    public void setOrderStateNum(OrderStateNumBean orderStateNum) {
        this.orderStateNum = orderStateNum;
    }

    /**
     * Static nested holder of six int fields, each defaulting to 0; no method adds them up or
     * checks them against purchaseOrderNum.
     */
    public static class OrderStateNumBean {

        private int SH;
        private int TU;
        private int FH;
        private int FK;
        private int PJ;
        private int WC;

        public int getSH() {
            return SH;
        }

        public void setSH(int SH) {
            this.SH = SH;
        }

        public int getTU() {
            return TU;
        }

        public void setTU(int TU) {
            this.TU = TU;
        }

        public int getFH() {
            return FH;
        }

        public void setFH(int FH) {
            this.FH = FH;
        }

        public int getFK() {
            return FK;
        }

        public void setFK(int FK) {
            this.FK = FK;
        }

        public int getPJ() {
            return PJ;
        }

        public void setPJ(int PJ) {
            this.PJ = PJ;
        }

        public int getWC() {
            return WC;
        }

        public void setWC(int WC) {
            this.WC = WC;
        }
    }
}
