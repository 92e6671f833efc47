package com.library.base_mvp.activity.view;

import com.library.base_mvp.mvp.view.BaseView;

/**
 * Marker for the views a presenter drives.
 */
public interface MvpView extends BaseView {
}
