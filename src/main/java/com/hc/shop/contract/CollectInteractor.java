/*
 * Extends DataView with a no-argument showCollect and a showCollectCount that takes one int.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 收藏Interactor
 */
public interface CollectInteractor extends DataView {
    void showCollect();
    void showCollectCount(int size);
}
