package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 选择汽车商品Model
 */
public interface ChooseCarWaresModel extends DataView {
    void loadScreenCondition(int page);
    /**
     * cityId is an int here but an Integer in loadWaresFirstPage, so only there can it be null.
     */
    void loadWaresNextPage(int cityId, Integer provinceId, Integer[] tagIds, Integer page, String sort, String whichTip, String cityData);
    /**
     * cityIds is an Integer array that may be null or empty and may hold null elements.
     */
    void loadWaresFirstPage(Integer cityId, Integer[] cityIds, Integer provinceId, String cityPos, String provinceCount, String cityCount);
}
