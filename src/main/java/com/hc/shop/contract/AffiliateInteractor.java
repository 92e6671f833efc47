/*
 * Extends DataView with three void loads. loadUserComments takes one int, loadMoreUserComments
 * takes two, and loadAffiliateDetail takes an int size plus two Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 推广Interactor
 */
public interface AffiliateInteractor extends DataView{
    void loadUserComments(int count);
    void loadMoreUserComments(int pagerPosition, int tabLayoutHeight);
    void loadAffiliateDetail(int size, String parentViewPosition, String topTabLayoutMarginTop);
}
