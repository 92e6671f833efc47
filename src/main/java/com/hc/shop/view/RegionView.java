/*
 * One callback delivers a String array together with ProvincesModel and CityModel lists in a
 * single call.
 */
package com.hc.shop.view;

import com.hc.shop.model.CityModel;
import com.hc.shop.model.ProvincesModel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface RegionView extends MvpView {
    void showRegions(String[] string, List<ProvincesModel> province, List<CityModel> city);
}
