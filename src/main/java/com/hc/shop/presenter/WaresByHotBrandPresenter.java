/*
 * Pages through wares of a hot brand, ten per page, for a ScreenSearchView, and loads the brand's
 * screen conditions. loadWaresFirstPage resets pageIndex to 1 and stores totalCount.
 * loadWaresNextPage then fetches one page per call until the caller's loaded count reaches that
 * total. Sort code, sort name and order mode travel unchanged with every request, so both paging
 * calls need the same values.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.HotBrandWaresModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.WaresListAfterHotBrandModel;
import com.hc.shop.view.ScreenSearchView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 热门品牌搜索
 */
public class WaresByHotBrandPresenter extends BasePresenter<ScreenSearchView> implements HotBrandWaresModel {

    private static final int PAGE_SIZE = 10;
    /**
     * The page most recently requested; reset to 1 by each first-page load and raised by one per
     * next-page request.
     */
    private int pageIndex;
    /**
     * 0 until a first page with a non-null list arrives; until then, every next-page call stops at
     * once.
     */
    private int totalCount;

    public WaresByHotBrandPresenter(ScreenSearchView screenSearchView, MvpView mvpView) {
        super(screenSearchView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadSearchHotBrand(int resSkuBrandId) {
        // No checkResult here: the rows of every reply go straight to showScreenConditions.
        addSubscription(RequestHelper.getScreenConditionByBrand(resSkuBrandId).listen(search -> {
            getView().showScreenConditions(search.getRows());
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresFirstPage(Integer resSkuBrandId, Integer resCarBrandId, String sortCode, String sortName, String orderByMode) {
        pageIndex = 1;
        addSubscription(RequestHelper.getWaresListAfterHotBrand(resSkuBrandId, resCarBrandId, sortCode, pageIndex, PAGE_SIZE, sortName, orderByMode).listen(model -> {
            // No checkResult test here: totalCount and the list are taken only from a response
            // that carries a list.
            if (model.getData() != null) {
                totalCount = model.getTotal();
                getView().showWaresList(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresNextPage(int loadedCount, Integer resSkuBrandId, Integer resCarBrandId, String sortCode, String sortName, String orderByMode) {
        // 已加载全部数据
        if (loadedCount >= totalCount) {
            // Example: with a total of 12, loadedCount 10 requests page 2, and loadedCount 12 ends
            // here.
            getView().hideLoading();
        } else {
            pageIndex++;
            // Handled by a dedicated SimpleCallback rather than listen and createCallback, so
            // failures and empty pages are decided below.
            addSubscription(RequestHelper.getWaresListAfterHotBrand(resSkuBrandId, resCarBrandId, sortCode, pageIndex, PAGE_SIZE, sortName, orderByMode).subscribe(new SimpleCallback<WaresListAfterHotBrandModel>() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // 请求失败时回退页码
                    pageIndex = pageIndex > 1 ? pageIndex - 1 : pageIndex;
                    // A failed page shows the empty state after the rollback; the rows already
                    // listed stay with the view.
                    getView().showEmpty();
                }

                @Override
                public void onSuccess(WaresListAfterHotBrandModel model) {
                    // A page with no rows appends nothing and does not hide the loading state.
                    if (model.getData().size() > 0) {
                        getView().appendWaresList(model.getData());
                    }
                }
            }));
        }
    }
}
