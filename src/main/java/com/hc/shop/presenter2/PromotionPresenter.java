package com.hc.shop.presenter2;

import com.hc.shop.contract.PromotionContract;
import com.hc.shop.model.WaresPromotionModel;
import com.hc.shop.ui.view.PromotionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class PromotionPresenter extends PresenterWrapper<PromotionView> implements com.hc.shop.view.WaresPromotionView {

    private PromotionContract model = (PromotionContract) getPresenter();

    public PromotionPresenter(PromotionView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Fully qualified because this class has the same simple name.
        return new com.hc.shop.presenter.PromotionPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 获取广告
     */
    public void loadPromotion() {
        model.loadPromotions();
    }

    /**
     * @param entity 广告
     * @desc 展示广告
     */
    @Override
    public void showWaresPromotion(WaresPromotionModel entity) {
        // Only the first item is shown. An empty data list shows the screen's empty state, and a
        // null one throws NullPointerException.
        getCallback().showPromotion(entity.getData().isEmpty() ? new WaresPromotionModel() : entity.getData().get(0));
    }
}
