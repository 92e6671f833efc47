/*
 * Holds the result and message of a stock check, typed through BaseModel with itself as the model
 * parameter.
 */
package com.hc.shop.bean;

import com.library.base_mvp.model.BaseModel;

public class HasStockBean extends BaseModel<HasStockBean> {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
