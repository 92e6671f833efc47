/*
 * Pages through a customer's orders five at a time, either by state alone or with search keys and
 * an invite flag, and runs single order actions. loadOrders and loadPagedOrders restart at page 1
 * and record the reported total. The load-more methods compare that total with the shown item
 * count before asking for the next page. Both paths share pageNum and pageTotal, so a load-more
 * call continues from whichever first load ran last. The remaining methods send one request each
 * and report to UserOrderView.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.UserOrderContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.UserOrderModel;
import com.hc.shop.view.UserOrderView;
import com.library.base_mvp.net.DataListener;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.view.base.MvpView;

public class UserOrderPresenter extends BasePresenter<UserOrderView>
        implements UserOrderContract {
    private static final int PAGE_SIZE = 5;
    private int pageNum;
    /**
     * Item total from the most recent first-page load, used by both load-more methods; 0 before
     * any load succeeds.
     */
    private int pageTotal;

    public UserOrderPresenter(UserOrderView view, MvpView mv) { super(view, mv); }

    @Override
    public void loadPagedOrders(String cusId, String inputKeys, String orderState, String isInvite) {
        pageNum = 1;
        // The order of the last two string arguments differs from this method's own: orderState
        // goes before inputKeys.
        addSubscription(RequestHelper.getUserOrders(cusId, orderState, inputKeys, pageNum, PAGE_SIZE, isInvite)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        pageTotal = mModel.getTotal();
                        // Both the list and its size go to the view, so the list itself is passed
                        // twice in two forms.
                        getView().showUserOrders(mModel.getData(), mModel.getData().size());
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadOrders(String cusId, String orderState) {
        pageNum = 1;
        addSubscription(RequestHelper.getUserOrdersByState(cusId, orderState, pageNum, PAGE_SIZE)
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        pageTotal = mModel.getTotal();
                        getView().showUserOrders(mModel.getData(), mModel.getData().size());
                    }
                }).a(createCallback()));
    }

    @Override
    public void loadMoreOrders(int itemCount, String cusId, String orderState) {
        // Example with PAGE_SIZE 5 and pageTotal 12: itemCount 5 fetches page 2 and itemCount 10
        // fetches page 3; itemCount 12 gets showOrderError and no request.
        if(itemCount >= pageTotal) {
            getView().showOrderError();
        } else {
            pageNum++;
            // This request matches loadOrders, so it continues a list started by state only.
            addSubscription(RequestHelper.getUserOrdersByState(cusId, orderState, pageNum, PAGE_SIZE)
                    .a(new SimpleCallback<UserOrderModel>() {

                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // Goes back to the page that failed, at least 1, and ends the refresh
                            // on the view.
                            pageNum = pageNum > 1 ? pageNum-1 : pageNum;
                            getView().onRefreshComplete();
                        }

                        @Override
                        public void onSuccess(UserOrderModel mModel) {
                            // An empty page appends nothing.
                            if (mModel.getData().size() > 0) {
                                getView().appendUserOrders(mModel.getData(), mModel.getData().size());
                            }
                        }
                    }));
        }
    }

    @Override
    public void loadMoreFilteredOrders(int itemCount, String cusId, String inputKeys, String orderState, String isInvite) {
        if(itemCount >= pageTotal) {
            getView().showOrderError();
        } else {
            pageNum++;
            // This request matches loadPagedOrders, with the same argument order, so it continues
            // a filtered list.
            addSubscription(RequestHelper.getUserOrders(cusId, orderState, inputKeys, pageNum, PAGE_SIZE, isInvite)
                    .a(new SimpleCallback<UserOrderModel>() {
                        @Override
                        public void onFinish() {}

                        @Override
                        public void onError(Throwable e) {
                            // The same step back as in loadMoreOrders, so the failed filtered page
                            // is repeated on the next call.
                            pageNum = pageNum > 1 ? pageNum-1 : pageNum;
                            getView().onRefreshComplete();
                        }

                        @Override
                        public void onSuccess(UserOrderModel mModel) {
                            if (mModel.getData().size() > 0) {
                                getView().appendUserOrders(mModel.getData(), mModel.getData().size());
                            }
                        }
                    }));
        }
    }

    // Cancels all pending requests of this presenter.
    @Override
    public void reload2() {
        unsubscribe();
    }

    @Override
    public void queryOrderStatus(String orderno, String uid) {
        // After checkResult passes, the view only hides its loading state; the model itself is not
        // shown.
        addSubscription(RequestHelper.payOrder(orderno, uid)
                .a(mModel -> {
                    if(checkResult(mModel)) {
                        getView().hideLoading();
                    }
                }).a(createCallback()));
    }

    @Override
    public void checkUpdate(String orderNo, String nextStatus) {
        // Sends a receipt confirmation with the session customer code and "android", then passes
        // the caller's orderNo and nextStatus back to showOrderAction.
        addSubscription(RequestHelper.confirmReceipt(UserSession.getCustCode2(), orderNo, "android")
                .a(mModel -> {
                    if (checkResult(mModel)) {
                        getView().showOrderAction(orderNo, nextStatus);
                    }
                }).a(createCallback()));
    }

    @Override
    public void submitFeedback(String orderType, String orderNo, int reasonId, String reasonName, String feedbackInfo) {
        addSubscription(RequestHelper.submitAfterSaleApply(orderType, orderNo, reasonId, reasonName, feedbackInfo)
                .a(new DataListener<BaseModel>() {
                    @Override
                    public void onData(BaseModel data) {

                    }
                }).a(createCallback()));
    }

    @Override
    protected void onLoadFailed() {

    }

}
