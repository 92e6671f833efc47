/*
 * Detail row with nickName, money and addTime, all strings read through getters; money is text, so
 * any sum needs parsing.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyShareRedBagDetailModel extends BaseModel<MyShareRedBagDetailModel> {

    private String nickName;
    private String money;
    private String addTime;

    public String getNickName() {
        return nickName;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }
}
