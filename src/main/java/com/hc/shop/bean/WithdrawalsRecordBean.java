/*
 * Models a withdrawal-record response: a status code plus rows, each with apply time, balance,
 * bank card number, withdrawal name and state, all kept as strings.
 */
package com.hc.shop.bean;

import java.util.List;

public class WithdrawalsRecordBean {

    private String code;
    /**
     * Null until assigned, since no default list is created.
     */
    private List<RowsBean> rows;

    public String getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String applyTime;
        /**
         * Balance is text rather than a number, so it must be parsed before any arithmetic or
         * comparison by amount.
         */
        private String balance;
        private String bankCardNumber;
        private String withdrawalName;
        private String state;

        public String getApplyTime() {
            return applyTime;
        }

        public String getBalance() {
            return balance;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getWithdrawalName() {
            return withdrawalName;
        }

        public String getState() {
            return state;
        }
    }
}
