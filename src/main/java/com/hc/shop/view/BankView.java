/*
 * Delivers a list of BankModel entries, and separately a generic BaseModel result from the shared
 * MVP library.
 */
package com.hc.shop.view;

import com.hc.shop.model.BankModel;
import com.library.base_mvp.activity.view.MvpView;
import com.library.base_mvp.model.BaseModel;

import java.util.List;

public interface BankView extends MvpView {
    void showBanks(List<BankModel> bankModels);
    void showBaseResult(BaseModel baseModel);
}
