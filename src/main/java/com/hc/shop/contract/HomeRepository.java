/*
 * Extends DataView with four void home-screen loads, where only loadGuessYouLike takes an
 * argument, a String position.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 首页Repository
 */
public interface HomeRepository extends DataView {
    void loadBanners();
    void loadGuessYouLike(String position);
    void loadMainTypes();
    void loadDaySee();
}
