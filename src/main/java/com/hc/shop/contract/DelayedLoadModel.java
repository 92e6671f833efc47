/*
 * Adds one void loadScreenCondition call, taking an int named delay, to DataView.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 延迟加载Model
 */
public interface DelayedLoadModel extends DataView {
    void loadScreenCondition(int delay);
}
