/*
 * Declares a callback for a list of MyCollectionModel and a showLoading callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyCollectionModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface MyCollectionView extends FragmentLifecycleView {
    void showCollections(List<MyCollectionModel> collectionModels);
    void showLoading();
}
