/*
 * Declares one callback that hands an implementing screen the car brand list and the first-word
 * index list together, brand list as the first argument.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.AllCarModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface AllCarView extends FragmentLifecycleView {
    /**
     * 展示
     * @param car_brand_first_words 侧边栏
     * @param car_brand_brand_all 汽车
     */
    void showCarBrands(List<AllCarModel.CarBrandBrandAllBean> car_brand_brand_all, List<AllCarModel.CarBrandFirstWordBean> car_brand_first_words);
}
