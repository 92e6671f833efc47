/*
 * Pages through logistics messages ten at a time for a customer and passes each page, with its
 * size, to a MessageLogisticsView. loadFirstPage resets page to 1 and stores the server's total.
 * loadNextPage compares the caller's item count with that total and either ends with
 * showNoMoreData or fetches and appends the next page. loadFirstLogisticsPage uses a second
 * endpoint and also resets page to 1, but never updates total. Paging after it therefore still
 * follows the total from the last loadFirstPage.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.MessageLogisticsInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.MessageLogisticsInfoModel;
import com.hc.shop.view.MessageLogisticsView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class MessageLogisticsPresenter
  extends BasePresenter<MessageLogisticsView>
        implements MessageLogisticsInteractor {

    private static final int PAGE_SIZE = 10;

    /**
     * Shared by all three loaders; both first-page methods reset it to 1.
     */
    private int page;
    /**
     * Only loadFirstPage writes this.
     */
    private int total;

    public MessageLogisticsPresenter(MessageLogisticsView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {

    }

    @Override
    public void loadFirstPage(String custId,String currentPage) {

        page = 1;
        execute(RequestHelper.getLogisticsMessages(page,PAGE_SIZE,custId,currentPage)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        total = model.getTotal();
                        // The count passed to the view is the number actually returned, which can
                        // be below PAGE_SIZE on the last page.
                        getView().showMessageLogisticsPage(model.getData(),model.getData().size());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadNextPage(int itemCount, String custId, String currentPage) {
        // Example: with total 25 and 20 messages shown, page 3 is requested; at 25 shown,
        // showNoMoreData is called.
        if(itemCount >= total){
            getView().showNoMoreData();
        }else {
            page++;
            execute(RequestHelper.getLogisticsMessages(page, PAGE_SIZE,custId,currentPage)
                    .subscribe(new SimpleCallback<MessageLogisticsInfoModel>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(Throwable e) {
                           // step back so the failed page is requested again
                           page = page > 1 ? page - 1 : page;
                           // A failed next page is reported through showEmpty.
                           getView().showEmpty();
                        }

                        @Override
                        public void onSuccess(MessageLogisticsInfoModel model) {
                            // Empty pages are skipped, so the view is never given a zero-length
                            // append.
                            if(model.getData().size() > 0){
                                getView().appendMessageLogisticsPage(model.getData(),model.getData().size());
                            }
                        }
                    }));
        }
    }

    @Override
    public void loadFirstLogisticsPage(String custId, String type) {
        page = 1;
        execute(RequestHelper.getLogisticsMessageInfo(page,PAGE_SIZE,custId,type)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showMessageLogistics(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

}
