/*
 * Runs a keyword ware search, ten results per page, for a ScreenSearchWaresView, and loads the
 * filter conditions for the keyword. loadWaresFirstPage resets pageIndex and stores totalCount
 * from any reply that carries a list. loadWaresNextPage compares the caller's loaded count with
 * that total and appends one more page per call. Keyword, class, brand, order, customer and
 * promotion must stay the same across these calls.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.SearchWaresModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.view.ScreenSearchWaresView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 商品搜索
 */
public class WaresSearchPresenter extends BasePresenter<ScreenSearchWaresView> implements SearchWaresModel {

    private static final int PAGE_SIZE = 10;
    private int pageIndex;
    /**
     * Stays 0 until a first page with a list arrives, so before that every next-page call only
     * hides the loading state.
     */
    private int totalCount;

    public WaresSearchPresenter(ScreenSearchWaresView screenSearchWaresView, MvpView mvpView) {
        super(screenSearchWaresView, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        // The failure hook puts the view into its loading state.
        getView().showLoading();
    }

    @Override
    public void loadSearchResults(String keyword) {
        // Every reply's rows go to showScreenConditions without a checkResult test.
        addSubscription(RequestHelper.getSearchConditions(keyword).listen(search -> {
            getView().showScreenConditions(search.getRows());
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresFirstPage(String keyword, Integer minClassId, Integer brandId, String orderBy, String custCode, String promotionId) {
        pageIndex = 1;
        addSubscription(RequestHelper.searchWares(keyword, minClassId, brandId, orderBy, pageIndex, PAGE_SIZE, custCode, promotionId).listen(model -> {
            // No checkResult test here: totalCount and the list are taken only from a response
            // that carries a list.
            if (model.getData() != null) {
                totalCount = model.getTotal();
                getView().showWaresList(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresNextPage(int loadedCount, String keyword, Integer minClassId, Integer brandId, String orderBy, String custCode, String promotionId) {
        // 已加载全部数据
        if (loadedCount >= totalCount) {
            getView().hideLoading();
        } else {
            // Example: with 18 results and loadedCount 10, pageIndex goes from 1 to 2; at
            // loadedCount 18 nothing more is fetched.
            pageIndex++;
            // This request has its own SimpleCallback instead of listen and createCallback, so the
            // handlers below decide what the view shows.
            addSubscription(RequestHelper.searchWares(keyword, minClassId, brandId, orderBy, pageIndex, PAGE_SIZE, custCode, promotionId).subscribe(new SimpleCallback<WaresListModel>() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // 请求失败时回退页码
                    pageIndex = pageIndex > 1 ? pageIndex - 1 : pageIndex;
                    // After the rollback the view shows its empty state, and the next call asks
                    // for the failed page again.
                    getView().showEmpty();
                }

                @Override
                public void onSuccess(WaresListModel waresListModel) {
                    // Only a non-empty page is appended; an empty one changes nothing on screen.
                    if (waresListModel.getData().size() > 0) {
                        getView().appendWaresList(waresListModel.getData());
                    }
                }
            }));
        }
    }

}
