/*
 * An implementing screen receives one seckill model through a single callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresSeckillModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface SeckillView extends FragmentLifecycleView {
    void showSeckill(WaresSeckillModel data);
}
