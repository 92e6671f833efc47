/*
 * Pages through wares of a hot category, ten per page, for a ScreenHotCategoryView, and loads the
 * category's screen conditions. The first-page load resets pageIndex and stores totalCount. Each
 * next-page call checks the caller's loaded count against that total and then fetches and appends
 * one more page. All filter strings plus orderBy and sort must match between the first and later
 * pages, since every request rebuilds the query from them.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.HotCategoryWaresModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.WaresListAfterHotCategoryModel2;
import com.hc.shop.view.ScreenHotCategoryView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 热门品类
 */
public class WaresHotCategoryPresenter extends BasePresenter<ScreenHotCategoryView> implements HotCategoryWaresModel {

    private static final int PAGE_SIZE = 10;
    private int pageIndex;
    /**
     * Set from an accepted first page only; it stays 0 until then, so next-page calls fetch
     * nothing before that.
     */
    private int totalCount;

    public WaresHotCategoryPresenter(ScreenHotCategoryView screenHotCategoryView, MvpView mvpView) {
        super(screenHotCategoryView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadHotCategory(String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card) {
        // The lambda parameter is named model1 because a lambda parameter may not reuse the name
        // of the method parameter model.
        addSubscription(RequestHelper.getScreenConditionByHotCategory(firstCategoryId, brand, series, model, model2, color, body, card).listen(model1 -> {
            if(checkResult(model1)) {
                getView().showScreenConditions(model1.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadHotCategoryFirstPage(String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card, String orderBy, String sort) {
        pageIndex = 1;
        addSubscription(RequestHelper.getWaresListAfterHotCategory(firstCategoryId, pageIndex, PAGE_SIZE, brand, series, model, model2, color, body, card, orderBy, sort).listen(model12 -> {
            if(checkResult(model12)) {
                totalCount = model12.getTotal();
                // The reply's error message is passed along with the first-page list, so the view
                // gets it even for a reply that checkResult accepted.
                getView().showWaresListByCategory(model12.getData(), model12.getErrorMsg());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadHotCategoryNextPage(int loadedCount, String firstCategoryId, String brand, String series, String model, String model2, String color, String body, String card, String orderBy, String sort) {
        // 已加载全部数据
        if (loadedCount >= totalCount) {
            getView().hideLoading();
        } else {
            // Example: with totalCount 35 and loadedCount 30, page 4 is requested; at loadedCount
            // 35 paging stops.
            pageIndex++;
            addSubscription(RequestHelper.getWaresListAfterHotCategory(firstCategoryId, pageIndex, PAGE_SIZE, brand, series, model, model2, color, body, card, orderBy, sort).subscribe(new SimpleCallback<WaresListAfterHotCategoryModel2>() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // 请求失败时回退页码
                    pageIndex = pageIndex > 1 ? pageIndex - 1 : pageIndex;
                    // After the rollback the view switches to its empty state; a later call
                    // retries the same page number.
                    getView().showEmpty();
                }

                @Override
                public void onSuccess(WaresListAfterHotCategoryModel2 model2) {
                    // A non-empty page is appended. An empty one hides the loading state, so the
                    // view does not wait on a page that brought no rows.
                    if (model2.getData().size() > 0) {
                        getView().appendWaresList(model2.getData());
                    }
                    else {
                        getView().hideLoading();
                    }
                }
            }));
        }
    }

}
