/*
 * Adds to DataView calls that load saved collections and remove one by its id.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的收藏Contract
 */
public interface CollectionContract extends DataView{
    void loadCollections();
    void removeCollection(String collectionId);
}
