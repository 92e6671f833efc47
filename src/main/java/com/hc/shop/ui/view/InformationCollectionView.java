/*
 * Declares show and append callbacks over lists of InformationCollectionModel, plus loading
 * toggles.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.InformationCollectionModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface InformationCollectionView extends FragmentLifecycleView {
    void showCollections(List<InformationCollectionModel> collections);
    void appendCollections(List<InformationCollectionModel> collections);
    void showLoading();
    void hideLoading();
}
