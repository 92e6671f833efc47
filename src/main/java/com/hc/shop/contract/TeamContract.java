/*
 * Adds to DataView a single call that loads the user's team.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的团队Contract
 */
public interface TeamContract extends DataView {
    void loadMyTeam();
}
