/*
 * Adds to DataView a call that loads the daily list, plus one load call for each of four tabs.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 每日看Contract
 */
public interface DaySeeContract extends DataView {
    void loadDaySeeList();
    void loadFirstTab();
    void loadSecondTab();
    void loadThirdTab();
    void loadFourthTab();
}
