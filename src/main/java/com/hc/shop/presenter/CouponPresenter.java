/*
 * Groups four independent requests for a WebPageView, each registered with addSubscription and
 * finished by createCallback. loadCoupons sends getInformationDetail and shows the returned data
 * as web pages. submitCoupon sends shareInformation. useCoupon sends collectInformation and
 * receiveCoupon sends getSystemConfig; when checkResult accepts the response, they switch the view
 * to showLoading and hideLoading respectively. No fields are kept, so no call depends on another.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CouponContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.WebPageView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class CouponPresenter extends BasePresenter<WebPageView> implements CouponContract {

    public CouponPresenter(WebPageView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadCoupons(String custCode2, String phone) {
        addSubscription(
                RequestHelper.getInformationDetail(custCode2, phone)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showWebPages(it.getData());
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void submitCoupon(String id, String content, int count) {
        addSubscription(
                RequestHelper.shareInformation(id, content, count)
                        .a(it -> {
                            // The branch is empty, so this request never updates the view,
                            // whatever checkResult returns.
                            if (checkResult(it)) {
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void useCoupon(String custCode, String cardId) {
        addSubscription(
                RequestHelper.collectInformation(custCode, cardId)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().showLoading();
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void receiveCoupon(String code, String phone) {
        addSubscription(
                RequestHelper.getSystemConfig(code, phone)
                        .a(it -> {
                            if (checkResult(it)) {
                                getView().hideLoading();
                            }
                        }).a(createCallback())
        );
    }
}
