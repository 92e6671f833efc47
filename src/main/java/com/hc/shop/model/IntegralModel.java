/*
 * Integral record with a type, an addTime string and an int score, read through getters; an unset
 * score reads as 0.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class IntegralModel extends BaseModel<IntegralModel> {

    private String type;
    private String addTime;
    private int score;

    public String getType() {
        return type;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getScore() {
        return score;
    }
}
