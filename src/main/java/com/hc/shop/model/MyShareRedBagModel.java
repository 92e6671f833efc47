/*
 * Entry with id, money, addTime and subItem, all strings with getters only. Unlike
 * MyShareRedBagDetailModel, it carries an id and subItem but no nickName.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyShareRedBagModel extends BaseModel<MyShareRedBagModel> {

    private String id;
    private String money;
    private String addTime;
    private String subItem;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getSubItem() {
        return subItem;
    }
}
