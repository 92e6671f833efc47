/*
 * Marker view that adds no callbacks beyond those in MvpView.
 */
package com.hc.shop.view;

import com.library.base_mvp.mvp.view.MvpView;

public interface SimpleView extends MvpView{
}
