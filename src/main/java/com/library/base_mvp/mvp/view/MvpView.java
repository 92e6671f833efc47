package com.library.base_mvp.mvp.view;

/**
 * Marker for the views a presenter drives.
 */
public interface MvpView extends BaseView {
}
