package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyShareRedBagDetailModel;
import com.hc.shop.contract.MyShareRedBagDetailContract;
import com.hc.shop.view.MyShareRedBagDetailView;
import com.hc.shop.utils.ListUtils;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

/**
 * Presenter for one share red bag's detail for the session customer, paged PAGE_SIZE items per
 * request.
 */
public class MyShareRedBagPresenter extends BasePresenter<MyShareRedBagDetailView> implements MyShareRedBagDetailContract {

    private static final int PAGE_SIZE = 10;
    private int pageTotal;
    private int currentPage;

    public MyShareRedBagPresenter(MyShareRedBagDetailView view, MvpView mvpView) {
        super(view, mvpView);
    }

    /**
     * Resets to page 1. pageTotal is left open while the first page is full, otherwise it becomes
     * the number of items on this first page, not a server total. A rejected result goes to onLoadFailed.
     */
    @Override

    public void loadShareRedBagDetail(String promotionCode) {
        currentPage = 1;
        addSubscription(RequestHelper.getShareRedBagDetail(UserSession.getCustCode2(), promotionCode, currentPage, PAGE_SIZE)
                .onSuccess((MyShareRedBagDetailModel model) ->{
                    if (checkResult(model)) {
                        pageTotal = model.getData().size() < PAGE_SIZE ? model.getData().size() : Integer.MAX_VALUE;
                        getView().showShareRedBagDetail(model);
                    } else {
                        onLoadFailed();
                    }
                    
                })
                .subscribe(defaultCallback()));
    }

    /**
     * Requests the next page only while start is below pageTotal. Otherwise it only dismisses
     * loading. A page with fewer than PAGE_SIZE items sets pageTotal to the items loaded, so later calls stop here.
     */
    @Override
    public void loadMoreShareRedBagDetail(String promotionCode, final int start) {
        if (start >= pageTotal) {
            getView().dismissLoading();
        } else {
            currentPage++;
            addSubscription(RequestHelper.getShareRedBagDetail(UserSession.getCustCode2(), promotionCode, currentPage, PAGE_SIZE)
                    .subscribe(new SimpleCallback<MyShareRedBagDetailModel>() {
                        @Override
                        public void onCompleted() {
                        
                        }
                        
                        @Override
                        public void onError(Throwable e) {
                            // Undoes the page step so that a retry asks for the same page. On
                            // error the view gets loadMoreFail.
                            currentPage = (currentPage > 1) ? currentPage - 1 : currentPage;
                            getView().loadMoreFail();
                        }
                        
                        @Override
                        public void onNext(MyShareRedBagDetailModel model) {
                            // An empty page only dismisses loading.
                            if (ListUtils.sizeOf(model.getData()) < PAGE_SIZE) {
                                pageTotal = start + ListUtils.sizeOf(model.getData());
                            }
                            if (ListUtils.sizeOf(model.getData()) > 0) {
                                getView().appendShareRedBagDetail(model);
                            } else {
                                getView().dismissLoading();
                            }
                        }
                    }));
        }
    }

    /**
     * The first load also calls this when checkResult rejects the result, so that rejection shows
     * as a load-more failure.
     */
    @Override
    protected void onLoadFailed() {
        getView().loadMoreFail();
    }
}
