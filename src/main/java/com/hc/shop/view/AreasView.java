/*
 * Area list contract: showAreas receives AreasModel items, with showLoading and hideLoading hooks
 * alongside.
 */
package com.hc.shop.view;

import com.hc.shop.model.AreasModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface AreasView extends MvpView {
    void showLoading();
    void showAreas(List<AreasModel> area);
    void hideLoading();
}
