/*
 * An implementing screen receives either a generic base model result or a list of bank models.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.BankModel;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface BankView extends FragmentLifecycleView {
    void showResult(BaseModel model);
    void showBankList(List<BankModel> model);
}
