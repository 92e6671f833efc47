package com.hc.shop.presenter2;

import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.contract.AffiliateInteractor;
import com.hc.shop.mvp.interactor.impl.AffiliateInteractorImpl;
import com.hc.shop.mvp.view.AffiliateDetailView;
import com.hc.shop.ui.view.AffiliateDetailScreen;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

/**
 * Presenter for the affiliate detail screen; the interactor reports results back through
 * AffiliateDetailView.
 */
public class AffiliatePresenter extends PresenterWrapper<AffiliateDetailScreen> implements AffiliateDetailView{

    private AffiliateInteractor model;

    public AffiliatePresenter(AffiliateDetailScreen callback) {
        super(callback);
        // Casts the interactor built in createPresenter so its typed requests can be called.
        model = (AffiliateInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        // The interactor receives this presenter both as its view and as its context.
        return new AffiliateInteractorImpl(this,this);
    }

    @Override
    public void loadData() {

    }

    /**
     * Latitude and longitude are sent as strings built with String.valueOf.
     */
    public void loadNearbyAffiliates(NearByAffiliateModel nearByAffiliateModel){
        String asId = nearByAffiliateModel.getId();
        String longitude = String.valueOf(nearByAffiliateModel.getLongitude());
        String latitude = String.valueOf(nearByAffiliateModel.getLatitude());
        model.loadAffiliateDetail(asId,longitude,latitude);
    }

    public void loadPage(int page){
        model.loadUserComments(64);
    }

    /**
     * pageSize is forwarded to the interactor.
     */
    public void loadPageWithSize(int page,int pageSize){
        model.loadUserComments(64,pageSize);
    }

    @Override
    public void showAffiliateDetail(AffiliateDetailModel model) {
        getCallback().showDetail(model);
    }

    @Override
    public void showUserComments(List<AffiliateDetailUserCommentModel> models) {
        getCallback().showComments(models);
    }

    /**
     * Adds a further page of comments to those already shown.
     */
    @Override
    public void appendUserComments(List<AffiliateDetailUserCommentModel> models) {
        getCallback().appendComments(models);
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
