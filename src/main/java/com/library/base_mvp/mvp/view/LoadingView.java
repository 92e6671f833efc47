package com.library.base_mvp.mvp.view;

/**
 * 加载时显示和隐藏
 */
public interface LoadingView extends BaseView {

    /**
     * 显示加载页面
     */
    void showLoading();
    /**
     * 隐藏加载页面
     */
    void hideLoading();
    /**
     * 重试
     */
    void onRetry();
}
