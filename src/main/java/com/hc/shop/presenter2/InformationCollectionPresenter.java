/*
 * Drives a paged list of saved information entries for the current customer. loadData requests the
 * first page, keyed by UserSession.getCustCode(), and loadCollections asks for a later page.
 * Results return through the view callbacks, which either replace or extend the screen's list.
 * refreshCollections and resetList both restart from the first page by calling loadData.
 */
package com.hc.shop.presenter2;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.contract.InformationCollectionInteractor;
import com.hc.shop.view.InformationCollectionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class InformationCollectionPresenter extends PresenterWrapper<com.hc.shop.ui.view.InformationCollectionView> implements InformationCollectionView{

    private InformationCollectionInteractor model;

    public InformationCollectionPresenter(com.hc.shop.ui.view.InformationCollectionView callback) {
        super(callback);
        model = (InformationCollectionInteractor) getPresenter();

    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.InformationCollectionPresenter(this,this);
    }

    @Override
    public void loadData() {
        // The customer code is read from UserSession on every call, so a change of session takes
        // effect on the next load.
        model.loadFirstPage(UserSession.getCustCode());
    }

    public void loadCollections(int page){
        // The page number is passed through unchecked, and the customer code is read from the
        // session again.
        model.loadNextPage(page,UserSession.getCustCode());
    }

    @Override
    public void showInformationCollections(List<InformationCollectionModel> collections) {
        getCallback().showCollections(collections);
    }

    @Override
    public void appendInformationCollections(List<InformationCollectionModel> collection) {
        getCallback().appendCollections(collection);
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void showNoMoreData() {
        getCallback().showLoading();
    }

    @Override
    public void resetList() {
        // Restarts through loadData, the same path refreshCollections takes, so the first page is
        // requested again.
        loadData();
    }

    public void refreshCollections() {
        loadData();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }
}
