/*
 * Two callbacks, show and append, both taking an IntegralModel list; no loading or empty hooks are
 * declared.
 */
package com.hc.shop.view;

import com.hc.shop.model.IntegralModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 积分历史
 */

public interface IntegralView extends MvpView{
    void showIntegrals(List<IntegralModel> integrals);
    void appendIntegrals(List<IntegralModel> integrals);

}
