/*
 * Relays an affiliate detail screen to an inner presenter built in createPresenter. The public
 * load methods parse their string arguments and pass them to the interactor. Results come back
 * through the AffiliateDetailView methods this class implements, and each one calls the screen
 * callback.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.contract.AffiliateInteractor;
import com.hc.shop.view.AffiliateDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;

import java.util.List;

public class AffiliatePresenter extends PresenterWrapper<com.hc.shop.ui.view.AffiliateDetailView> implements AffiliateDetailView{

    /**
     * Interactor view of the inner presenter. It is set once in the constructor and used by every
     * load method.
     */
    private AffiliateInteractor model;

    public AffiliatePresenter(com.hc.shop.ui.view.AffiliateDetailView callback) {
        super(callback);
        // If the presenter handed back by the wrapper does not implement AffiliateInteractor, this
        // cast throws ClassCastException during construction.
        model = (AffiliateInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This wrapper is passed as both arguments. Because it implements AffiliateDetailView, the
        // inner presenter can reach the show and load callbacks below.
        return new com.hc.shop.presenter.AffiliatePresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    /**
     * The distance is measured from the saved location, as the nearby list does.
     */
    public void loadNearbyAffiliates(NearByAffiliateModel nearByAffiliateModel){
        // Integer.parseInt throws NumberFormatException when the id is null, empty or not a
        // decimal number (for example "12a"), and then no request is made.
        int asId = Integer.parseInt(nearByAffiliateModel.getId());
        // Longitude and latitude are read as strings from AppPreferences and passed through
        // without conversion, after the numeric id.
        String longitude = AppPreferences.getLongitude();
        String latitude = AppPreferences.getLatitude();
        model.loadAffiliateDetail(asId,longitude,latitude);
    }

    public void loadPage(String page){
        // The page arrives as text, so "3" becomes 3. A non-numeric page throws before the
        // interactor is called.
        model.loadUserComments(Integer.parseInt(page));
    }

    public void loadPageWithSize(String page,int pageSize){
        // Same parsing as loadPage. The page size is passed through unchecked.
        model.loadMoreUserComments(Integer.parseInt(page),pageSize);
    }

    @Override
    public void showAffiliateDetail(AffiliateDetailModel model) {
        getCallback().showDetail(model);
    }

    @Override
    public void showUserComments(List<AffiliateDetailUserCommentModel> models) {
        getCallback().showComments(models);
    }

    @Override
    public void appendUserComments(List<AffiliateDetailUserCommentModel> models) {
        getCallback().appendComments(models);
    }

    @Override
    public void showEmpty() {
        getCallback().showError();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void dismissLoading() {
        getCallback().showError();
    }

    @Override
    public void loadMoreEnd() {
        getCallback().showLoading();
    }

    @Override
    public void loadMoreFail() {
        getCallback().hideLoading();
    }
}
