/*
 * Fetches one product for a ProductDetailsView in two forms. loadProductDetails shows the first
 * item of the returned data, and loadProductHtml shows the whole response as text. Both take
 * wareID and type, but in a different parameter order: loadProductDetails takes (wareID, type) and
 * loadProductHtml takes (type, wareID). Each passes them to RequestHelper in its own order.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ProductDetailsContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ProductDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.ui.view.MvpView;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsView> implements ProductDetailsContract {

    public ProductDetailsPresenter(ProductDetailsView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadProductDetails(int wareID, int type) {
        // page address of the product; the request below does not use it
        String url = "https://www.shop.example/app/product/productDetails.app?id=" + wareID + "&type=" + type;
        addSubscription(
                RequestHelper
                        .getProductDetails(wareID, type)
                        .a(it -> {
                            if(checkResult(it)) {
                                // Details reach the view only when checkResult passes and the
                                // response's url is not the literal text "[]"; even then, only the
                                // first element of getData is shown.
                                if(!"[]".equals(it.getUrl())) {
                                    getView().showProductDetails(it.getData().get(0));
                                }
                            }
                        }).a(createCallback())
        );
    }

    @Override
    public void loadProductHtml(int type, int wareID) {
        addSubscription(
                RequestHelper
                        .getProductDetailsJson(type, wareID)
                        .a(it -> {
                            // Unlike the details path, no checkResult gate is applied here; each
                            // delivered response is shown as its toString text.
                            getView().showProductText(it.toString());
                        }).a(createCallback())
        );
    }
}
