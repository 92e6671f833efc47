/*
 * Declares loading hooks and a callback receiving the list of WebModel pages.
 */
package com.hc.shop.view;

import com.hc.shop.model.WebModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WebPageView extends MvpView {
    void showLoading();

    void showWebPages(List<WebModel> webPages);

    void hideLoading();
}
