package com.hc.shop.view;

import com.library.base_mvp.activity.view.MvpView;

/**
 * View without callbacks of its own.
 */
public interface MarkerView extends MvpView {
}
