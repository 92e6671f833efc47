/*
 * Declares show and append callbacks for one MyShareRedBagModel each, plus show and hide loading.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyShareRedBagModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyShareRedBagView extends FragmentLifecycleView {
    void showRedBag(MyShareRedBagModel model);
    void appendRedBag(MyShareRedBagModel model);
    void showLoading();
    void hideLoading();
}
