/*
 * Carries a single msg string, readable through getMsg and never set inside the class.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class ApplyExchangeResultModel extends BaseModel<ApplyExchangeResultModel> {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
