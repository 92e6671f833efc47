/*
 * Adds to DataView calls that load nearby affiliates by longitude, latitude, level and distance,
 * all passed as strings, and load more after an item count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 附近联盟Contract
 */
public interface NearByAffiliateContract extends DataView {
    void loadNearByAffiliates(String longitude, String latitude, String level, String distance);
    void loadMoreNearByAffiliates(int itemCount, String longitude, String latitude, String level, String distance);
}
