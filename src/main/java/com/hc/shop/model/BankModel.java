/*
 * Bank-card record with id, isDefault, bank, cardId and name, all strings with getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class BankModel extends BaseModel<BankModel> {

    private String id;
    /**
     * isDefault is text rather than a boolean, so callers must compare its value.
     */
    private String isDefault;
    private String bank;
    private String cardId;
    private String name;

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getBank() {
        return bank;
    }

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }
}
