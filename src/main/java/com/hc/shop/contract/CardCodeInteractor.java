/*
 * Adds to DataView one void showCardCode call that takes bankCardId and bankName Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 卡号Interactor
 */
public interface CardCodeInteractor extends DataView{
    void showCardCode(String bankCardId, String bankName);
}
