/*
 * Relays group-purchase data. loadGroupPurchase asks the inner GroupPurchaseContract presenter to
 * load it, and when that presenter calls showGroupPurchase the model is passed unchanged to the
 * WaresGroupPurchaseView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.WaresGroupPurchaseModel;
import com.hc.shop.contract.GroupPurchaseContract;
import com.hc.shop.ui.view.WaresGroupPurchaseView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class GroupPurchasePresenter extends PresenterWrapper<WaresGroupPurchaseView> implements com.hc.shop.view.WaresGroupPurchaseView {

    private GroupPurchaseContract model;

    public GroupPurchasePresenter(WaresGroupPurchaseView callback) {
        super(callback);
        model = (GroupPurchaseContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Builds the presenter package's class of the same simple name, passing this object as
        // both arguments.
        return new com.hc.shop.presenter.GroupPurchasePresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    public void loadGroupPurchase() {
        model.loadGroupPurchase();
    }


    @Override
    public void showGroupPurchase(WaresGroupPurchaseModel data) {
        getCallback().showGroupPurchase(data);
    }
}
