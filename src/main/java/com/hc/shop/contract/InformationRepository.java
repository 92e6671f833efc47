/*
 * Extends DataView with five void calls. loadFirstPage takes no arguments, loadNextPage takes an
 * int pagesize, and three calls take Strings. Of those three, submitEvaluation also takes a
 * trailing int count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 信息Repository
 */
public interface InformationRepository extends DataView{
    void loadFirstPage();
    void loadNextPage(int pagesize);
    void requestReturn(String title, String currentMonthAmount);
    void submitEvaluation(String accumulatedAmount, String previousMonthAmount, int count);
    void confirmReceipt(String policyDirectiveList, String orderServiceId);
}
