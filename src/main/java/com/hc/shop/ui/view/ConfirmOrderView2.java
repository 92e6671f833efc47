/*
 * Declares three callbacks: a money-score model, an address model list, and header models with
 * point and money figures.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

/**
 * In showConfirmOrder scoreMoney is a boxed Float and remain_money a String, so either may arrive
 * as null, unlike the int arguments.
 */
public interface ConfirmOrderView2 extends FragmentLifecycleView {
    /**
     * 显示积分
     */
    void showMoneyScore(MoneyScoreModel model);

    /**
     * 显示地址
     */
    void showAddresses(List<MyAddressModel> lists);


    /**
     * 显示详情
     */
    void showConfirmOrder(List<ConfirmOrderHeaderModel> lists, int integral, Float scoreMoney,String remain_money,int bean_money);
}
