/*
 * Loads share data in onCreate and passes the product and information share lists of the first
 * data entry to the UI's showShares.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ShareContract;
import com.hc.shop.model.MyShareModel;
import com.hc.shop.presenter.MySharePresenter;
import com.hc.shop.ui.view.ProdShareView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class SharePresenter extends PresenterWrapper<ProdShareView> implements com.hc.shop.view.MyShareView {

    private ShareContract model;

    public SharePresenter(ProdShareView callback) {
        super(callback);
        model = (ShareContract) getPresenter();
    }

    @Override
    public void showMyShare(MyShareModel myShareModel) {
        // A null model, null data or an empty data list produces no view call at all, so the view
        // keeps what it showed before; entries after index 0 are ignored.
        if (myShareModel != null && myShareModel.getData() != null && myShareModel.getData().size() > 0) {

            ((ProdShareView) getCallback()).showShares(myShareModel.getData().get(0).getProdShareList(), myShareModel.getData().get(0).getInformationShareList());
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MySharePresenter(this, this);
    }

    @Override
    public void onCreate() {
        model.loadMyShare();
    }
}
