package com.library.base_mvp.view.base;

/**
 * The callback a presenter wrapper hands to the presenter it creates.
 */
public interface MvpView extends com.library.base_mvp.ui.view.MvpView {
}
