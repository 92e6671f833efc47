/*
 * Adds to DataView calls that load browsing footprints and clear them for a customer code.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 足迹Contract
 */
public interface FootPrintContract extends DataView {
    void loadFootPrints();
    void clearFootPrints(String custCode);
}
