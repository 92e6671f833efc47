/*
 * A single callback that turns the screen's refreshing indicator on or off.
 */
package com.hc.shop.view;

import com.library.base_mvp.mvp.view.MvpView;

public interface FlagView extends MvpView{

    public void setRefreshing(boolean isLoading);
}
