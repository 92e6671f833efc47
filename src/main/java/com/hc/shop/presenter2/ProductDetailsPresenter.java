/*
 * Wraps a product-details loader. collectProduct and uncollectProduct each start a load with a
 * customer id and a company id, and results come back through the ProductDetailsView callbacks. A
 * details model has its url prefixed with ShopConstants.BASE_URL before it reaches the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.ProductDetailsContract;
import com.hc.shop.model.ProductDetailsModel;
import com.hc.shop.ui.view.ProductDetailsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ProductDetailsPresenter extends PresenterWrapper<ProductDetailsView> implements com.hc.shop.view.ProductDetailsView {

    private ProductDetailsContract model = (ProductDetailsContract) getPresenter();

    public ProductDetailsPresenter(ProductDetailsView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.ProductDetailsPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * @param customerId
     * @param companyId
     */
    public void collectProduct(int customerId, int companyId) {
        // collectProduct calls loadProductDetails, while uncollectProduct calls loadProductHtml
        // with the same two ids.
        model.loadProductDetails(customerId, companyId);
    }

    public void uncollectProduct(int customerId, int companyId) {
        model.loadProductHtml(customerId, companyId);
    }

    /**
     * @param entity 商品详情
     * @desc 展示商品详情
     */
    @Override
    public void showProductDetails(ProductDetailsModel entity) {
        // Rewrites the url on the entity itself, so passing the same object twice prefixes it
        // twice. A url "p/1" becomes BASE_URL + "p/1", and a null url becomes BASE_URL + "null" by
        // string concatenation. A null entity throws NullPointerException.
        entity.setUrl(com.hc.shop.manager.util.ShopConstants.BASE_URL + entity.getUrl());
        getCallback().showProductDetails(entity);
    }

    @Override
    public void showProductText(String url) {
        // The text url is delivered to the view through showError.
        getCallback().showError(url);
    }
}
