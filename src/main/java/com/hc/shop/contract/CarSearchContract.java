package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * Contract for car search
 */
public interface CarSearchContract extends DataView {
    /**
     * The query is a single String, and empty or null input is not excluded by the signature.
     */
    void searchCar(String query);
}
