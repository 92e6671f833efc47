/*
 * Single callback delivering one LogisticsModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.LogisticsModel;
import com.library.base_mvp.activity.view.MvpView;

public interface LogisticsView extends MvpView{

    void showLogistics(LogisticsModel logistics);
}
