package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 首页Repository
 */
public interface HomeRepository extends DataView {
    void showHome();
    /**
     * position is passed as a String, not an int.
     */
    void showHomeItem(String position);
    void showHomeRefresh();
    void showHomeEmpty();
}
