/*
 * Callbacks for a footprint list: show the entries, show an empty state, or end loading.
 */
package com.hc.shop.view;

import com.hc.shop.model.FootPrintModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface FootPrintView extends MvpView{

    void showFootPrints(List<FootPrintModel> footPrints);

    void showEmptyFootPrints();
    void dismissLoading();
}
