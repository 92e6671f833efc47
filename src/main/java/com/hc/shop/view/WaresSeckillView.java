/*
 * Single callback delivering one WaresSeckillModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresSeckillModel;
import com.library.base_mvp.activity.view.MvpView;

public interface WaresSeckillView extends MvpView  {
    void showSeckill(WaresSeckillModel WaresSeckill);
}
