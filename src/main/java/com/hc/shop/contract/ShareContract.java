/*
 * Adds to DataView a single call that loads the user's shares.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的分享Contract
 */
public interface ShareContract extends DataView {
    void loadMyShare();
}
