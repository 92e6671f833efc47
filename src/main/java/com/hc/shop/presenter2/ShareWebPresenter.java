/*
 * Drives a share web screen through a coupon loader. Four request methods forward to loadCoupons,
 * submitCoupon, useCoupon and receiveCoupon. buildShareObject assembles a UmengShareObj for the
 * SHARE_MEDIA targets WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Web page lists from the loader go to
 * the WebView2 from getCallback().
 */
package com.hc.shop.presenter2;

import com.hc.shop.R;
import com.hc.shop.contract.CouponContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.WebModel;
import com.hc.shop.presenter.CouponPresenter;
import com.hc.shop.ui.view.WebView2;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.umeng.library.bean.UmengShareObj;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ShareWebPresenter extends PresenterWrapper<WebView2> implements com.hc.shop.view.WebPageView {

    /**
     * Cast in the field initializer; a presenter that is not a CouponContract throws
     * ClassCastException at construction.
     */
    private CouponContract model = (CouponContract) getPresenter();

    public ShareWebPresenter(WebView2 callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CouponPresenter(this, this);
    }

    /**
     * @param couponCode 优惠卷id
     * @param wareId     商品id
     */
    public void saveShareInfo(String couponCode, String wareId) {
        // saveShareInfo calls loadCoupons with both strings unchanged.
        model.loadCoupons(couponCode, wareId);
    }

    public void saveShareInfoWithType(String customId, int type) {
        // Only this request shows the loading dialog first. It inserts the value of
        // UserSession.getCustCode2() between customId and type.
        showLoadingDialog();
        model.submitCoupon(customId, UserSession.getCustCode2(), type);
    }

    public void cancelShare(String couponCode2, String warehouseId) {
        // cancelShare calls useCoupon and reportShare calls receiveCoupon, each passing both
        // strings unchanged.
        model.useCoupon(couponCode2, warehouseId);
    }

    public void reportShare(String coupon2, String warehouseId) {
        model.receiveCoupon(coupon2, warehouseId);
    }

    /**
     * 设置分享内容
     *
     * @param url
     * @param title
     * @param imageUrl
     */
    public UmengShareObj buildShareObject(String url, String title, String imageUrl) {

        // The four share targets are given to the constructor in this order.
        UmengShareObj object = new UmengShareObj(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        object.setDrawableRes(R.drawable.share_logo);
        object.setQrUrl(url);
        object.setTitle(title);
        object.setImageUrl(imageUrl);
        // Content is set to a single space, and the share_logo drawable is set alongside the
        // imageUrl.
        object.setContent(" ");
        return object;
    }

    /**
     * @param entities 网页数据
     * @desc 展示网页数据
     */
    @Override
    public void showWebPages(List<WebModel> entities) {
        getCallback().showWebList(entities);
    }

    @Override
    public void showLoading() {
        // Each loading signal from the loader also shows the infor_collection_success_text toast
        // before the view's loading state.
        showToastRes(R.string.infor_collection_success_text);
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void start() {

    }
}
