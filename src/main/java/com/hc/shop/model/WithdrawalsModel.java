/*
 * Holds a balance as a string, the amount that can be applied for as a double, and the bound phone
 * number, all read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class WithdrawalsModel extends BaseModel<WithdrawalsModel> {

    private String balance;
    private double canApplyMoney;
    private String myBindPhone;

    public String getBalance() {
        return balance;
    }

    public double getCanApplyMoney() {
        return canApplyMoney;
    }

    public String getMyBindPhone() {
        return myBindPhone;
    }
}
