/*
 * Pages through wares by car model, ten per page, for a WaresListView. loadWaresFirstPage resets
 * pageIndex, stores totalCount and shows the list. loadWaresNextPage uses that total to decide
 * whether to append the next page. Both requests also send the session customer code from
 * UserSession.getCustCode2(), so the session must be set before either is called.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.WaresListContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.WaresListModel;
import com.hc.shop.view.WaresListView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class WaresListPresenter extends BasePresenter<WaresListView> implements WaresListContract {

    private static final int PAGE_SIZE = 10;
    private int pageIndex;
    /**
     * Only an accepted first page changes this. While it is 0, next-page calls take the all-loaded
     * branch.
     */
    private int totalCount;

    public WaresListPresenter(WaresListView waresListView, MvpView mvpView) {
        super(waresListView, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadWaresFirstPage(String custCode, String[] group, String sortCode, String brandId, String promotionId) {
        pageIndex = 1;
        // The caller's custCode and the session's customer code are both sent, along with the
        // group array that selects the models.
        addSubscription(RequestHelper.getWaresByCarModel(custCode, group, sortCode, UserSession.getCustCode2(), pageIndex, PAGE_SIZE, brandId, promotionId).listen(model -> {
            if(checkResult(model)) {
                if (model != null) totalCount = model.getTotal();
                getView().showWaresList(model.getData());
            }
        }).subscribe(createCallback()));
    }

    @Override
    public void loadWaresNextPage(int loadedCount, String custCode, String[] modelId, String sortCode, String brandId, String promotionId) {
        // 已加载全部数据
        if (loadedCount >= totalCount) {
            // When loadedCount reaches totalCount, this path calls showLoading and requests
            // nothing.
            getView().showLoading();
        } else {
            pageIndex++;
            // The modelId array fills the slot that loadWaresFirstPage fills with group, so
            // callers should pass the same array to both to keep pages from one query.
            addSubscription(RequestHelper.getWaresByCarModel(custCode, modelId, sortCode, UserSession.getCustCode2(), pageIndex, PAGE_SIZE, brandId, promotionId).subscribe(new SimpleCallback<WaresListModel>() {

                @Override
                public void onFinish() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // 请求失败时回退页码
                    pageIndex = pageIndex > 1 ? pageIndex - 1 : pageIndex;
                    // On failure this hides the loading state instead of showing an empty one;
                    // rows already appended are kept by the view.
                    getView().hideLoading();
                }

                @Override
                public void onSuccess(WaresListModel waresListModel) {
                    // A page with no rows appends nothing, and totalCount stays as the first page
                    // set it.
                    if (waresListModel.getData().size() > 0) {
                        getView().appendWaresList(waresListModel.getData());
                    }
                }
            }));
        }
}

}
