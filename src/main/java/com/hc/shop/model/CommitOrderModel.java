/*
 * Holds two string values, item and yfMoney, with sample values in the comment above them. The
 * fields are public, so the getters and setters are an optional route.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class CommitOrderModel extends BaseModel<CommitOrderModel> {

    /**
     * item : 2345654
     * yfMoney : 0.01
     */

    public String item;
    public String yfMoney;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getYfMoney() {
        return yfMoney;
    }

    public void setYfMoney(String yfMoney) {
        this.yfMoney = yfMoney;
    }
}
