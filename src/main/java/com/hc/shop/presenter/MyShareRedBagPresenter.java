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
     * Resets to page 1. pageTotal becomes the number of items on this first page, not a server
     * total. A rejected result goes to onLoadFailed.
     */
    @Override

    public void loadShareRedBagDetail(String promotionCode) {
        currentPage = 1;
        addSubscription(RequestHelper.getShareRedBagDetail(UserSession.getCustCode2(), promotionCode, currentPage, PAGE_SIZE)
                .onSuccess((MyShareRedBagDetailModel model) ->{
                    if (checkResult(model)) {
                        pageTotal = model.getData().size();
                        getView().showShareRedBagDetail(model);
                    } else {
                        onLoadFailed();
                    }
                    
                })
                .subscribe(defaultCallback()));
    }

    /**
     * Requests the next page only while start is below pageTotal. Otherwise it only dismisses
     * loading. For example, a first page of 10 items gives pageTotal 10, so start 10 stops here.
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
                            // error the view gets loadMoreEnd, not loadMoreFail.
                            currentPage = (currentPage > 1) ? currentPage - 1 : currentPage;
                            getView().loadMoreEnd();
                        }
                        
                        @Override
                        public void onNext(MyShareRedBagDetailModel model) {
                            // An empty page only dismisses loading.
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
