/*
 * Loads the group-purchase wares and shows one of them on a WaresGroupPurchaseView.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.GroupPurchaseContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WaresGroupPurchaseView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class GroupPurchasePresenter extends BasePresenter<WaresGroupPurchaseView> implements GroupPurchaseContract {

    public GroupPurchasePresenter(WaresGroupPurchaseView waresGroupPurchaseView, MvpView mvpView) {
        super(waresGroupPurchaseView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadGroupPurchase() {
        addSubscription(RequestHelper.getGroupPurchaseWares().listen(model -> {
            // The order of the && matters: isEmpty runs only for an accepted reply, and it keeps
            // get(0) from throwing IndexOutOfBoundsException on an empty list.
            if(checkResult(model) && !model.getData().isEmpty()) {
                // Shows only the first entry of the data list. An accepted response with an
                // empty list shows nothing.
                getView().showGroupPurchase(model.getData().get(0));
            }
        }).subscribe(createCallback()));
    }

}
