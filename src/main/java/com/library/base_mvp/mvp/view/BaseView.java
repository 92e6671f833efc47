package com.library.base_mvp.mvp.view;

/**
 * 视图标记接口
 */
public interface BaseView {

}
