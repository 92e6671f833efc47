/*
 * Fetches one affiliate detail record and a paged list of user comments for the view.
 * loadUserComments resets paging to page 1 and stores the server total, and loadMoreUserComments
 * compares the caller's start with that total to either fetch the next page or end the list, so it
 * depends on a first load having succeeded.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.AffiliateDetailModel;
import com.hc.shop.model.AffiliateDetailUserCommentModel;
import com.hc.shop.contract.AffiliateInteractor;
import com.hc.shop.view.AffiliateDetailView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class AffiliatePresenter extends BasePresenter<AffiliateDetailView> implements AffiliateInteractor {

    private static final int PAGE_SIZE = 10;
    private int pageTotal;
    private int currentPage;

    public AffiliatePresenter(AffiliateDetailView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        getView().dismissLoading();
    }

    @Override
    public void loadAffiliateDetail(int id, String custCode, String promotionCode) {
        // Any successful response is shown; no checkResult gate is applied to the detail record.
        addSubscription(RequestHelper.getAffiliateDetail(id, custCode, promotionCode)
                .onSuccess((AffiliateDetailModel model) -> {
                    getView().showAffiliateDetail(model.getValue());
                }).subscribe(defaultCallback()));
    }

    @Override

    public void loadUserComments(int id) {
        currentPage = 1;
        addSubscription(RequestHelper.getAffiliateUserComments(id, currentPage, PAGE_SIZE)
                .onSuccess((AffiliateDetailUserCommentModel model) -> {
                    if (checkResult(model)) {
                        pageTotal = model.getTotal();
                        getView().showUserComments(model.getData());
                    }
                }).subscribe(defaultCallback()));
    }

    @Override
    public void loadMoreUserComments(int id, final int start) {
        // Example: with a stored total of 25, start 10 raises the page from 1 to 2 and requests
        // it, while start 25 calls loadMoreEnd; before any first load the total is 0, so every
        // non-negative start ends the list.
        if (start < pageTotal) {
            currentPage++;
            addSubscription(RequestHelper.getAffiliateUserComments(id, currentPage, PAGE_SIZE)
                    .subscribe(new SimpleCallback<AffiliateDetailUserCommentModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Rolls back the increment so a retry requests the same page, and the
                            // guard keeps the page at 1 or above.
                            currentPage = (currentPage > 1) ? currentPage - 1 : currentPage;
                            getView().loadMoreFail();
                        }

                        @Override
                        public void onNext(AffiliateDetailUserCommentModel model) {
                            // An empty page leaves the view untouched rather than ending the list.
                            if (model.getData().size() > 0) {
                                getView().appendUserComments(model.getData());
                            }
                        }
                    }));
        } else {
            getView().loadMoreEnd();
        }
    }
}
