package com.hc.shop.presenter2;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformationCollectionModel;
import com.hc.shop.contract.InformationCollectionInteractor;
import com.hc.shop.mvp.interactor.impl.InformationCollectionInteractorImpl;
import com.hc.shop.mvp.view.InformationCollectionView;
import com.hc.shop.ui.view.InformationCollectionScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

/**
 * Presenter for the information collection list of the current user.
 */
public class InformationCollectionPresenter extends PresenterWrapper<InformationCollectionScreen> implements InformationCollectionView{

    private InformationCollectionInteractor model;

    public InformationCollectionPresenter(InformationCollectionScreen callback) {
        super(callback);
        // Typed handle on the interactor created by createPresenter.
        model = (InformationCollectionInteractor) getPresenter();

    }

    @Override
    protected BasePresenter createPresenter() {
        return new InformationCollectionInteractorImpl(this,this);
    }

    @Override
    public void loadData() {
        // The first load uses the overload that takes no page number.
        model.loadCollections(UserSession.getCustCode());
    }

    public void loadCollections(int page){
        // Later pages pass the page number together with the same customer code.
        model.loadCollections(page,UserSession.getCustCode());
    }

    @Override
    public void showInformationCollections(List<InformationCollectionModel> collections) {
        getCallback().showCollections(collections);
    }

    /**
     * Appends a page to the list instead of replacing it.
     */
    @Override
    public void appendInformationCollections(List<InformationCollectionModel> collection) {
        getCallback().appendCollections(collection);
    }

    @Override
    public void showEmpty() {
        getCallback().showEmpty();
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
