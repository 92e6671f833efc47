/*
 * Extends DataView with five no-argument void show calls, one for each customer-service state
 * named in the method names.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 客服Contract
 */
public interface CustomerServiceContract extends DataView{
    void showService();
    void showServiceQueue();
    void showServiceStatus();
    void showServiceEnd();
    void showServiceError();
}
