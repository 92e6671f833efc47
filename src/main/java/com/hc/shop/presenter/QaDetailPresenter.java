/*
 * Pages through the replies to one question, ten per request, for a WaresQAView, and posts new
 * replies. loadFirstQaPage resets page to 1, records the server total and hands the first page
 * with that total to the view. loadNextQaPage advances page and adds rows until the view's loaded
 * count reaches total. page and total are shared, so loadFirstQaPage must run first; before it,
 * total is 0 and every next-page call only shows empty.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.QaDetailContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.WaresQADetailModel;
import com.hc.shop.view.WaresQAView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class QaDetailPresenter extends BasePresenter<WaresQAView> implements QaDetailContract {

    /**
     * total comes from the last accepted first-page response; page is the last page number
     * requested.
     */
    private int total, page;

    public QaDetailPresenter(WaresQAView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadFirstQaPage(int replyID) {
        page = 1;
        addSubscription(
                RequestHelper
                        .getWaresQADetail(page, 10, replyID)
                        .a(it -> {
                            if (checkResult(it)) {
                                total = it.getTotal();
                                getView().showWaresQAPage(it.getData(), total);
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void loadNextQaPage(int loadedCount, int replyID) {
        // everything is already loaded
        if (loadedCount >= total) {
            getView().showEmpty();
            return;
        }
        // Example: with total 23, 10 loaded rows lead to page 2 and 20 lead to page 3, while 30
        // stop at the guard above and show empty.
        page++;
        addSubscription(
                RequestHelper
                        .getWaresQADetail(page, 10, replyID)
                        .a(new SimpleCallback<WaresQADetailModel>() {
                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Rolling back the increment on failure means a retry asks for the
                                // same page again; page stays at least 1.
                                page = page > 1 ? page - 1 : page;
                                getView().showWaresQAError();
                            }

                            @Override
                            public void onSuccess(WaresQADetailModel waresQADetailModel) {
                                // An empty page is dropped with no view call, so the view only
                                // hears from this request when rows arrive or the request fails.
                                if (waresQADetailModel.getData().size() > 0) {
                                    getView().showWaresQA(waresQADetailModel.getData());
                                }
                            }
                        })
        );
    }

    @Override
    public void submitQa(int commentID, String content, int commentatorID, String commentator) {
        addSubscription(
                RequestHelper
                        .replyWaresQA(commentID, content, commentatorID, commentator)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }
}
