/*
 * Pages through affiliates near a longitude and latitude, filtered by level and distance, ten per
 * request. loadNearByAffiliates restarts at page 1, shows the data list and stores the total.
 * loadMoreNearByAffiliates appends further pages until the shown item count reaches that total,
 * and onLoadFailed switches the view to its empty state.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.NearByAffiliateContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.view.NearByAffiliateView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class NearByAffiliatePresenter extends BasePresenter<NearByAffiliateView>
        implements NearByAffiliateContract {

    private static final int PAGE_SIZE = 10;
    private int pageNum;
    /**
     * Total from the first page, compared with itemCount; 0 until a first load succeeds.
     */
    private int pageTotal;

    public NearByAffiliatePresenter(NearByAffiliateView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadNearByAffiliates(String longitude, String latitude, String level, String distance) {
        pageNum = 1;
        // Page number and page size go out as strings, for example "1" and "10".
        addSubscription(RequestHelper.getNearByAffiliates(longitude, latitude, level, distance, "" + pageNum, "" + PAGE_SIZE)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        if (null != mModel) {pageTotal = mModel.getTotal();}
                        getView().showNearByAffiliates(mModel.getData());
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreNearByAffiliates(int itemCount, String longitude, String latitude, String level, String distance) {
        // Example: pageTotal 18 and itemCount 10 request page 2; once itemCount is 18 no request
        // is made and showLoading is called.
        if(itemCount >= pageTotal) {
            getView().showLoading();
        } else {
            pageNum++;
            addSubscription(RequestHelper.getNearByAffiliates(longitude, latitude, level, distance, "" + pageNum, "" + PAGE_SIZE)
                    .a(new SimpleCallback<NearByAffiliateModel>() {

                        @Override
                        public void onFinish() {
                            // Unlike the other load-more callbacks here, onFinish is not empty: it
                            // calls showLoading on the view.
                            getView().showLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the page increment so the failed page is requested again,
                            // never going below page 1.
                            pageNum = pageNum > 1 ? pageNum-1 : pageNum;
                            getView().hideLoading();
                        }

                        @Override
                        public void onSuccess(NearByAffiliateModel mModel) {
                            // A later page that fails checkResult is not appended.
                            if (checkResult(mModel)) {
                                getView().appendNearByAffiliates(mModel.getData());
                            }
                        }
                    }));
        }
    }

    @Override
    protected void onLoadFailed() {
        getView().showEmpty();
    }

}
