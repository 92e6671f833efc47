/*
 * Loads a product's reviews. loadEvaluate shows the loading dialog and asks the inner
 * EvaluatePresenter2, built with this object as its callback, for the reviews of prodId.
 * showWaresEvaluates then hides the dialog and passes the list to the WaresEvaluateView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.WaresEvaluateModel;
import com.hc.shop.contract.EvaluateContract;
import com.hc.shop.presenter.EvaluatePresenter2;
import com.hc.shop.ui.view.WaresEvaluateView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class EvaluatePresenter extends PresenterWrapper<WaresEvaluateView> implements com.hc.shop.view.WaresEvaluateView {

    private EvaluateContract model;

    public EvaluatePresenter(WaresEvaluateView callback) {
        super(callback);
        model = (EvaluateContract) getPresenter();
    }

    @Override
    public void showWaresEvaluates(List<WaresEvaluateModel> data) {
        // The dialog is hidden before the reviews are handed over, pairing with the
        // showLoadingDialog call in loadEvaluate.
        hideLoadingDialog();
        getCallback().showEvaluates(data);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new EvaluatePresenter2(this, this);
    }

    @Override
    public void onCreate() {

    }

    public void loadEvaluate(String prodId) {
        showLoadingDialog();
        model.loadEvaluates(prodId);
    }
}
