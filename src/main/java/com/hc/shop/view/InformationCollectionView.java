/*
 * Collection list contract: InformationCollectionModel lists arrive through show and append
 * callbacks, with separate hooks for loading, empty state, no more data and resetting the list.
 */
package com.hc.shop.view;

import com.hc.shop.model.InformationCollectionModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

/**
 * 收藏夹
 */

public interface InformationCollectionView extends MvpView {
    void showLoading();
    void showInformationCollections(List<InformationCollectionModel> informationCollections);
    void appendInformationCollections(List<InformationCollectionModel> informationCollections);
    void hideLoading();
    void showEmpty();
    void showNoMoreData();
    void resetList();

}
