/*
 * Read-only after-sale record with an int id and string subItem, isPass, type and applyTime
 * values, exposed through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class AfterSaleModel extends BaseModel<AfterSaleModel> {

    private int id;
    private String subItem;
    /**
     * isPass is a String, not a boolean, so callers compare its text rather than test a flag.
     */
    private String isPass;
    private String type;
    private String applyTime;

    public int getId() {
        return id;
    }

    public String getSubItem() {
        return subItem;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getType() {
        return type;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
