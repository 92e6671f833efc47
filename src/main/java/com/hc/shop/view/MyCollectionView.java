/*
 * Declares a loading hook and one callback receiving a list of MyCollectionModel items.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyCollectionModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface MyCollectionView extends MvpView {

    void showLoading();
    void showMyCollections(List<MyCollectionModel> myCollectionModel);

}
