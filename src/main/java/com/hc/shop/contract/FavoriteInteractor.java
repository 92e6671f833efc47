/*
 * Adds a single no-argument void showFavorites call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 收藏Interactor
 */
public interface FavoriteInteractor extends DataView{
    void showFavorites();
}
