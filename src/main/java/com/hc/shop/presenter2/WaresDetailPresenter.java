/*
 * Drives the product detail screen. The load, cart, note and purchase methods forward to the inner
 * WaresDetailContract presenter, and its callbacks are passed on to the WaresDetailView, several
 * under other names: showLoading to showEmptyState, hideLoading to showLoading, showEmpty to
 * hideLoading and showWaresError to onFirstVisible. loadDetail stores the product id that
 * showFullDowns reuses. showWaresDetail stores the detail that buildConfirmOrderJson reads, so
 * that JSON can only be built after a detail has arrived.
 */
package com.hc.shop.presenter2;

import com.google.gson.Gson;
import com.hc.shop.ShopApplication;
import com.hc.shop.bean.HasStockBean;
import com.hc.shop.manager.util.ScreenUtils;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.FullDownModel;
import com.hc.shop.model.GroupProdModel;
import com.hc.shop.model.ToConfirmOrderParam;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.contract.WaresDetailContract;
import com.hc.shop.ui.view.WaresDetailView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.umeng.library.bean.UmengShareObj;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class WaresDetailPresenter extends PresenterWrapper<WaresDetailView> implements com.hc.shop.view.WaresDetailView {

    private WaresDetailContract detailModel;
    /**
     * Null until showWaresDetail runs; buildConfirmOrderJson calls getId on it.
     */
    private WaresDetailModel detail;
    /**
     * Set by loadDetail and 0 before that; showFullDowns passes it to updateQuantity.
     */
    private int prodId;

    public WaresDetailPresenter(WaresDetailView callback) {
        super(callback);
        detailModel = (WaresDetailContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.WaresDetailPresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void showWaresDetail(WaresDetailModel data) {
        detail = data;
        getCallback().showWaresDetail(data);
        // Cached through ShopUtils after the view has been given the detail.
        ShopUtils.cacheWaresDetail(data);
    }

    @Override
    public void showLoading() {
        getCallback().showEmptyState();
    }

    @Override
    public void showGroupProds(List<GroupProdModel> data) {
        getCallback().showGroupProds(data);
    }

    @Override
    public void showFullDowns(List<FullDownModel> data) {
        // Each full-down callback first re-requests the stored product with a limit of -1 through
        // updateQuantity.
        updateQuantity(prodId, -1);
        // Joins the rules after a leading 全场. Rules 100/10 and 200/30 give 全场满100减10,满200减30; an
        // empty list gives only 全场.
        StringBuilder sb = new StringBuilder();
        sb.append("全场");
        for (int i = 0; i < data.size(); i++) {
            FullDownModel model = data.get(i);
            sb.append("满" + model.getOrderTotal() + "减" + model.getDownAmount());
            if (i < data.size() - 1) {
                sb.append(",");
            }
        }
        getCallback().showFullDownInfo(sb.toString());
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showStockStatus(List<HasStockBean> data) {
        getCallback().showStock(data);
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void showWaresError() {
        getCallback().onFirstVisible();
    }

    public void loadDetail(int id, int num) {
        prodId = id;
        // The device id from ScreenUtils is sent along with the id and count.
        detailModel.loadWaresByCategory(id, num, ScreenUtils.getDeviceId(ShopApplication.getInstance().getApplicationContext()));
    }

    public void updateQuantity(int prodId, int limitQuantity) {
        detailModel.loadWaresList(prodId, limitQuantity);
    }

    public void loadPromotionInfo() {
        detailModel.loadWaresDetail();
    }

    public void loadProductList(String unionesName, String prodId, int amount) {
        showLoadingDialog();
        detailModel.updateWares(unionesName, prodId, amount);
    }

    public void addToCart(int prodId) {
        detailModel.collectWares(prodId, UserSession.getCustCode2());
    }

    public UmengShareObj buildShareObj(int prodId, String thumPath, String name) {
        // The share link and the image URL are both BASE_URL plus a path, so thumPath is used as a
        // path relative to BASE_URL.
        String content = com.hc.shop.manager.util.ShopConstants.BASE_URL + "wechat/gooddetail/goodDetail.mvc?prodId=" + prodId;
        String imgUrl = com.hc.shop.manager.util.ShopConstants.BASE_URL + thumPath;
        // The share object lists WeChat, WeChat Moments, QQ and QZone as targets.
        UmengShareObj obj = new UmengShareObj(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        obj.setQrUrl(content);
        obj.setImageUrl(imgUrl);
        obj.setTitle(name);
        obj.setContent(" ");
        return obj;
    }

    public void saveProdNote(String prodNote) {
        detailModel.loadWaresRecommend(UserSession.getCustCode2(), prodNote);
    }

    public void loadProdDetailByCode(String prodCode) {
        showLoadingDialog();
        detailModel.loadWaresBean(prodCode);
    }

    public void buyNow(int amount, int unionesId) {
        detailModel.submitWaresRating(amount, UserSession.getCustCode2(), unionesId);
    }

    /**
     * Builds confirm-order JSON for a single product. There is one group whose unionesId is type
     * and whose chooseNoConstructionPrice is isConstruction, and it holds one product of amount
     * units.
     */
    public String buildConfirmOrderJson(int amount, int type, boolean isConstruction) {
        ToConfirmOrderParam confirmOrderParam = new ToConfirmOrderParam();
        confirmOrderParam.setCustCode(UserSession.getCustCode2());
        List<ToConfirmOrderParam.ProductList> confirmOrderParams = new ArrayList<>();
        List<ToConfirmOrderParam.ProductList.Product> products = new ArrayList<>();
        ToConfirmOrderParam.ProductList.Product product = new ToConfirmOrderParam.ProductList.Product();
        // The product id comes from the stored detail, not from the prodId field set by
        // loadDetail.
        product.setProdId(detail.getId());
        product.setProdNum(amount);
        products.add(product);
        ToConfirmOrderParam.ProductList productList = new ToConfirmOrderParam.ProductList();
        productList.setProduct(products);
        productList.setUnionesId(type);
        productList.setChooseNoConstructionPrice(isConstruction);
        confirmOrderParams.add(productList);
        confirmOrderParam.setProductList(confirmOrderParams);
        Gson gson = new Gson();
        return gson.toJson(confirmOrderParam);
    }
}
