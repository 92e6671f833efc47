/*
 * Adds a single no-argument void showShare call to the DataView type.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 分享Interactor
 */
public interface ShareInteractor extends DataView {
    void showShare();
}
