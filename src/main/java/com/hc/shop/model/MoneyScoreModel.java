/*
 * Holds account totals: a money balance as a double, a collections count, a scroes count, and a
 * nested OrderStateNumBean with two order counts. The comments above the fields show sample values
 * for each of them.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MoneyScoreModel extends BaseModel<MoneyScoreModel> {


    /**
     * money : 0.0
     * collections : 0
     * scroes : 10000
     */


    private double money;
    private int collections;
    private int scroes;

    /**
     * Null until set, so check getOrderStateNum for null before calling its getters.
     */
    private OrderStateNumBean orderStateNum;

    public OrderStateNumBean getOrderStateNum() {
        return orderStateNum;
    }

    public void setOrderStateNum(OrderStateNumBean orderStateNum) {
        this.orderStateNum = orderStateNum;
    }



    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getCollections() {
        return collections;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public int getScroes() {
        return scroes;
    }

    public void setScroes(int scroes) {
        this.scroes = scroes;
    }


    /**
     * A static nested class, so it can be created without a MoneyScoreModel. TU and PJ are used as
     * they stand, and each defaults to 0.
     */
    public static class OrderStateNumBean {
        /**
         * TU : 28
         * PJ : 38
         */

        private int TU;
        private int PJ;

        public int getTU() {
            return TU;
        }

        public void setTU(int TU) {
            this.TU = TU;
        }

        public int getPJ() {
            return PJ;
        }

        public void setPJ(int PJ) {
            this.PJ = PJ;
        }
    }
}
