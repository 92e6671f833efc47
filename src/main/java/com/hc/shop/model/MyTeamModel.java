/*
 * Team summary with teamNum, monthNum and totalEarnings, all strings, so counts and totals need
 * parsing before any arithmetic.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyTeamModel extends BaseModel<MyTeamModel> {

    private String teamNum;
    private String monthNum;
    private String totalEarnings;

    public String getTeamNum() {
        return teamNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }
}
