/*
 * Pages through wares that fit a chosen car, ten per page, for a ScreenChooseCarView, and loads
 * the filter conditions for that car. pageIndex and totalCount are shared by both paging methods:
 * the first page resets one and sets the other, and each next-page call reads the total to decide
 * whether to fetch more. Next-page calls must repeat the first page's filter arguments, or
 * appended rows will come from a different query.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ChooseCarWaresModel;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.WaresListAfterChooseCarModel;
import com.hc.shop.view.ScreenChooseCarView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * 根据车搜索
 */
public class WaresByCarPresenter extends BasePresenter<ScreenChooseCarView> implements ChooseCarWaresModel {

    private static final int PAGE_SIZE = 10;
    private int pageIndex;
    /**
     * Holds the total from the last accepted first page and is never changed by next pages; before
     * any first page it is 0, which blocks every next-page request.
     */
    private int totalCount;

    public WaresByCarPresenter(ScreenChooseCarView screenChooseCarView, MvpView mvpView) {
        super(screenChooseCarView, mvpView);
    }

    @Override
    protected void onLoadFailed() {
        getView().showLoading();
    }

    @Override
    public void loadScreenCondition(int carId) {
        addSubscription(RequestHelper.getScreenConditionByChooseCar(carId).listen(model -> {
            if(checkResult(model)) {
                getView().showScreenConditions(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresFirstPage(Integer goodsId, Integer[] brandId, Integer body, String orderBy, String color, String quality) {
        pageIndex = 1;
        addSubscription(RequestHelper.getWaresListAfterChooseCar(goodsId, brandId, body, orderBy, pageIndex, PAGE_SIZE, color, quality).listen(model -> {
            if(checkResult(model)) {
                totalCount = model.getTotal();
                getView().showWaresList(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresNextPage(int loadedCount, Integer goodsId, Integer[] brandId, Integer body, String orderBy, String color, String quality) {
        // 已加载全部数据
        if (loadedCount >= totalCount) {
            getView().hideLoading();
        } else {
            // Raised before the request so the call asks for the page after the last one. Example:
            // pageIndex 1 becomes 2 with loadedCount 10 of 30.
            pageIndex++;
            // This call uses its own SimpleCallback instead of listen and createCallback, so the
            // handlers below decide what the view sees.
            addSubscription(RequestHelper.getWaresListAfterChooseCar(goodsId, brandId, body, orderBy, pageIndex, PAGE_SIZE, color, quality).subscribe(new SimpleCallback<WaresListAfterChooseCarModel>() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // 请求失败时回退页码
                    pageIndex = pageIndex > 1 ? pageIndex - 1 : pageIndex;
                    // The view shows its empty state after a failed next page, while the rows
                    // already loaded are left to the view.
                    getView().showEmpty();
                }

                @Override
                public void onSuccess(WaresListAfterChooseCarModel model) {
                    // Only a non-empty page is appended; an empty one leaves the loading state as
                    // it was.
                    if (model.getData().size() > 0) {
                        getView().appendWaresList(model.getData());
                    }
                }
            }));
        }

    }
}
