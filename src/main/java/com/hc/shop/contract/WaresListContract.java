package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品列表Contract
 */
public interface WaresListContract extends DataView{
    /**
     * separator is a String array that may be null or empty, and the other text arguments are
     * positional Strings.
     */
    void showWaresList(int currentPosition, String hintText, String[] separator, String maxLengthText, String exceedText, String text2);
    /**
     * This takes the same text parameters as showWaresList, minus the leading int.
     */
    void showWaresFilter(String hintText, String[] separator, String maxLengthText, String exceedText, String text2);
}
