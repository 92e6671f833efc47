/*
 * Connects the information list screen to the shared information presenter. List loads and
 * collection actions go to the repository, and the repository's view callbacks are remapped onto
 * InformationView methods. The type given to queryCollection or cancelCollection is stored in a
 * field and read back by showEmptyInformation and hideLoading. Those replies therefore report the
 * type of the latest such call.
 */
package com.hc.shop.presenter2;

import com.hc.shop.R;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformatioinModel;
import com.hc.shop.contract.InformationRepository;
import com.hc.shop.ui.view.InformationView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class InformationPresenter extends PresenterWrapper<InformationView> implements com.hc.shop.view.InformationView {

    private InformationRepository model = (InformationRepository) getPresenter();

    /**
     * Set only by queryCollection and cancelCollection; addCollection does not update it.
     */
    private int type;


    public InformationPresenter(InformationView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.InformationPresenter(this, this);
    }

    @Override
    public void start() {
        model.loadFirstPage();
    }

    public void loadInformations() {
        // Same as start: reloads the first page.
        start();
    }

    public void loadInformationType(int informationType) {
        // Pages after the first are requested per information type.
        model.loadNextPage(informationType);
    }

    public String buildDetailUrl(String informationId) {
        // The id is appended to the query string as given, without encoding.
        return com.hc.shop.manager.util.ShopConstants.BASE_URL + "app/information/detail.app?informationId=" + informationId;
    }

    public void addCollection(String informationId, int type) {
        showLoadingDialog();
        // The loading dialog opens before the request. Here type is passed straight through rather
        // than stored.
        model.submitEvaluation(informationId, UserSession.getCustCode2(), type);
    }

    public void queryCollection(String informationId, int type) {
        this.type = type;
        model.requestReturn(informationId, UserSession.getCustCode2());
    }

    public void cancelCollection(String informationId, int type) {
        this.type = type;
        model.confirmReceipt(informationId, UserSession.getCustCode2());
    }


    @Override
    public void showInformations(List<InformatioinModel> informatioinModels) {
        getCallback().showInformations(informatioinModels);
    }

    @Override
    public void appendInformations(List<InformatioinModel> informatioinModels) {
        getCallback().appendInformations(informatioinModels);
    }

    @Override
    public void showMessage3(String message) {
        getCallback().showMessage3(message);
    }

    @Override
    public void showEmptyInformation() {
        // Shows the collection-success string, then points the home indicator at the stored type.
        showToastRes(R.string.infor_collection_success_text);
        getCallback().setHomeIndicator(type);
    }

    @Override
    public void hideLoading() {
        getCallback().showTabIndex(type);
    }

    @Override
    public void showRefreshing() {
        getCallback().showError();
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void onLoadComplete() {
        // Load completion and showLoading both call the view's showLoading.
        getCallback().showLoading();
    }

    @Override
    public void showContent() {
        getCallback().finishLoadMore();
    }
}
