/*
 * Callbacks for a hot-car list: show the entries, show an empty state, or end loading.
 */
package com.hc.shop.view;

import com.hc.shop.model.HotCarModel;
import com.library.base_mvp.mvp.view.MvpView;

import java.util.List;

public interface HotCarView extends MvpView{

    void showHotCars(List<HotCarModel> hotCars);

    void showEmptyHotCars();
    void dismissLoading();
}
