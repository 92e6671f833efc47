/*
 * Adds to DataView calls that load an order's detail, load delivery options, and submit a shipment
 * built from logistics, express, customer and order codes.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 发货Contract
 */
public interface DeliveryContract extends DataView {
    void loadOrderDetail(String custCode, String token, String orderCode);
    void loadDeliveries();
    void submitDelivery(String logisticsId, String expressCode, String expressName, String custCode, String orderCode, String shipCustCode);
}
