/*
 * Ranking row pairing a nickName with earnings, both strings read through getters.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyProfitRankingModel extends BaseModel<MyProfitRankingModel> {

    private String nickName;
    private String earnings;

    public String getNickName() {
        return nickName;
    }

    public String getEarnings() {
        return earnings;
    }
}
