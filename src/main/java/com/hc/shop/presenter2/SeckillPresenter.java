/*
 * Relays a single seckill load: loadSeckill asks the loader made in createPresenter, and
 * showSeckill hands the returned model unchanged to the SeckillView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.SeckillContract;
import com.hc.shop.model.WaresSeckillModel;
import com.hc.shop.ui.view.SeckillView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class SeckillPresenter extends PresenterWrapper<SeckillView> implements com.hc.shop.view.WaresSeckillView {

    /**
     * Cast in the field initializer; a presenter that is not a SeckillContract throws
     * ClassCastException at construction.
     */
    private SeckillContract model = (SeckillContract) getPresenter();

    public SeckillPresenter(SeckillView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.SeckillPresenter(this, this);
    }

    @Override
    public void start() {
    }

    /**
     * 获取秒杀
     */
    public void loadSeckill() {
        model.loadSeckill();
    }

    /**
     * @param entity 秒杀
     * @desc 展示秒杀活动
     */
    @Override
    public void showSeckill(WaresSeckillModel entity) {
        // No null check; the entity reaches the view as received.
        getCallback().showSeckill(entity);
    }
}
