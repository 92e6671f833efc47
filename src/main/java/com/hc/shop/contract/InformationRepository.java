package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 信息Repository
 */
public interface InformationRepository extends DataView{
    void showInformation();
    void showInformationPage(int pagesize);
    void showInformationTitle(String title, String currentMonthAmount);
    /**
     * The int count comes last, after two String amounts.
     */
    void showInformationCount(String accumulatedAmount, String previousMonthAmount, int count);
    /**
     * The two String arguments are positional.
     */
    void showInformationDetail(String policyDirectiveList, String orderServiceId);
}
