package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品详情Contract
 */
public interface WaresDetailContract extends DataView{
    void showWares();
    /**
     * Most of these methods take an int id first, and the counts that follow are also ints, so id
     * and count can be swapped silently.
     */
    void showWaresCount(int id, int count);
    void showWaresSpec(int id, int count, String price_range);
    void showWaresName(int id, String images);
    /**
     * isCollect is an int, not a boolean, so the signature does not limit it to two values.
     */
    void showWaresPrice(int id, String sex, int isCollect);
    void showWaresError(String errStr);
    void showWaresPair(String images, String activities_limit_time);
    /**
     * kind_layout_heightSpec is the only int, and the two Strings before it can be swapped without
     * a compile error.
     */
    void showWaresStock(String brand_logo, String sub_tab_layout_marginLeft, int kind_layout_heightSpec);
}
