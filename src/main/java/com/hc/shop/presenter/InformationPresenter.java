/*
 * Drives a paged list of information items, ten per page, plus three single actions on an item,
 * all reporting to an InformationView. loadFirstPage resets page to 1, records the server's total
 * and shows the first batch, or calls showRefreshing when checkResult rejects the reply.
 * loadNextPage weighs the caller's item count against that total and either stops with
 * onLoadComplete or fetches and appends the next page. submitEvaluation, requestReturn and
 * confirmReceipt each send one request, through shareInformation, collectInformation and
 * getSystemConfig, and do not touch the paging state. The page and total fields are used by the
 * two loaders only.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.InformationRepository;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.InformatioinModel;
import com.hc.shop.view.InformationView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class InformationPresenter
        extends BasePresenter<InformationView>
        implements InformationRepository {

    private static final int PAGE_SIZE = 10;
    private int page;
    private int total;

    public InformationPresenter(InformationView viewState,MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        // The same view call is used below as the rejected-reply path of loadFirstPage.
        getView().showRefreshing();
    }

    @Override
    public void loadFirstPage() {
        page = 1;
        execute(RequestHelper.getInformationList(page,PAGE_SIZE)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        total = model.getTotal();
                        getView().showInformations(model.getData());
                    }else {
                        // A rejected first page is reported to the view here, so the view leaves
                        // its loading state either way.
                        getView().showRefreshing();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadNextPage(int itemCount) {
        // Example: with total 30 and 30 items shown, onLoadComplete is called; with 20 shown, page
        // moves from 2 to 3 and that page is requested.
        if(itemCount >= total){
            getView().onLoadComplete();
        }else {
            page++;
            execute(RequestHelper.getInformationList(page, PAGE_SIZE)
                    .subscribe(new SimpleCallback<InformatioinModel>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // step back so the failed page is requested again
                            page = page > 1 ? page - 1 : page;
                            // On failure the view is put back into its content state.
                            getView().showContent();
                        }

                        @Override
                        public void onSuccess(InformatioinModel model) {
                            if(model.getData().size() > 0){
                                getView().appendInformations(model.getData());
                            }
                        }
                    }));
        }
    }

    @Override
    public void submitEvaluation(String custId, String invId, int starNums) {
        execute(RequestHelper.shareInformation(custId, invId, starNums)
                .doOnSuccess(model -> {
                    if(checkResult(model)){

                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void requestReturn(String invId, String negativeReason) {
        execute(RequestHelper.collectInformation(invId,negativeReason)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showEmptyInformation();
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void confirmReceipt(String custId, String invId) {
        execute(RequestHelper.getSystemConfig(custId,invId)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().hideLoading();
                    }
                })
                .subscribe(createCallback()));
    }
}
