/*
 * Extends DataView with two void show calls: showInvoice takes one String and showInvoiceInfo
 * takes three.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 发票Interactor
 */
public interface InvoiceInteractor extends DataView{
    void showInvoice(String invoice);
    void showInvoiceInfo(String time, String commentStatus, String fullName);
}
