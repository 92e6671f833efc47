/*
 * Balance entry with addTime and type as strings and money as a double, all read-only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class BalanceModel extends BaseModel<BalanceModel> {

    private String addTime;
    private String type;
    /**
     * Because money is a double, decimal amounts such as 0.1 are held as binary floating point
     * rather than exactly.
     */
    private double money;

    public String getAddTime() {
        return addTime;
    }

    public String getType() {
        return type;
    }

    public double getMoney() {
        return money;
    }
}
