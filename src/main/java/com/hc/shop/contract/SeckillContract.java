/*
 * Adds a single no-argument void loadSeckill call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 秒杀Contract
 */
public interface SeckillContract extends DataView{
    void loadSeckill();
}
