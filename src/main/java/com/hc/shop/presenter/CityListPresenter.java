/*
 * Loads the region list once and reshapes it for a city picker: provinces with their cities, plus
 * a separate hot-city list. These go to the view together with a fixed letter index read from
 * resources. City and province ids are turned into strings along the way.
 */
package com.hc.shop.presenter;

import com.hc.shop.R;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.CityModel;
import com.hc.shop.model.ProvincesModel;
import com.hc.shop.model.SelectCityBean;
import com.hc.shop.contract.CityListContract;
import com.hc.shop.view.RegionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;
import com.xs.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CityListPresenter extends BasePresenter<RegionView> implements CityListContract {

    /**
     * Read from app resources when the presenter is built, so the application context must already
     * be available at construction.
     */
    private String[] letterArray = AppUtil.getContext().getResources().getStringArray(R.array.letter_array);

    public CityListPresenter(RegionView view, MvpView mvpView) {
        super(view, mvpView);
    }

    @Override
    protected void onLoadFailed() {

    }

    @Override
    public void loadCities() {
        addSubscription(RequestHelper.getCityList()
                .onSuccess(response -> {
                    if (checkResult(response)) {
                        // Both the province list and the hot-city list come from element 0 of the
                        // response data; any further elements are ignored.
                        List<SelectCityBean.ProvinceListBean> newCitys = response.getData().get(0).getProvinceList();
                        List<SelectCityBean.HotCityListBean> hotCityList = response.getData().get(0).getHotCityList();
                        List<CityModel> cityModels = new ArrayList<>();
                        for (int i = 0; i < newCitys.size(); i++) {
                            if (newCitys.get(i) != null) {
                                List<SelectCityBean.ProvinceListBean.CityListBean> cityList = newCitys.get(i).getCityList();
                                for (int k = 0; k < cityList.size(); k++) {
                                    CityModel cityModel = new CityModel();
                                    cityModel.setCityName(cityList.get(k).getCityName());
                                    cityModel.setCitycode(cityList.get(k).getCityId() + "");
                                    cityModels.add(cityModel);
                                }
                            }
                        }
                        // Builds one ProvincesModel per non-null province, each holding its own
                        // cities. Example: a province with id 7 and cities with ids 70 and 71
                        // becomes province code "7" with city codes "70" and "71", since ids are
                        // concatenated with an empty string.
                        List<ProvincesModel> pmodels = new ArrayList<>();
                        for (int i = 0; i < newCitys.size(); i++) {
                            if (newCitys.get(i) != null) {
                                List<SelectCityBean.ProvinceListBean.CityListBean> cityList = newCitys.get(i).getCityList();
                                ProvincesModel pm = new ProvincesModel();
                                pm.setProvinceName(newCitys.get(i).getProvinceName());
                                pm.setProvinceCode(newCitys.get(i).getProvinceId() + "");
                                List<ProvincesModel.CityList> citylists = new ArrayList<>();
                                for (int j = 0; j < cityList.size(); j++) {
                                    ProvincesModel.CityList city = new ProvincesModel.CityList();
                                    city.setCityName(cityList.get(j).getCityName());
                                    city.setCitycode(cityList.get(j).getCityId() + "");
                                    citylists.add(city);
                                }
                                pm.setCityLists(citylists);
                                pmodels.add(pm);
                            }
                        }
                        List<CityModel> hotCities = new ArrayList<>();
                        for (int i = 0; i < hotCityList.size(); i++) {
                            SelectCityBean.HotCityListBean hotCityListBean = hotCityList.get(i);
                            // Null hot-city entries are dropped, so the hot list can be shorter
                            // than the list in the response.
                            if (hotCityListBean != null) {
                                CityModel cityModel = new CityModel();
                                cityModel.setCityName(hotCityListBean.getCityName());
                                cityModel.setCitycode(hotCityListBean.getCityId() + "");
                                hotCities.add(cityModel);
                            }
                        }
                        // The view receives the letter array, province models and hot cities in
                        // one call; this is skipped entirely when checkResult rejects the
                        // response.
                        getView().showRegions(letterArray, pmodels, hotCities);
                    }
                })
                .subscribe(defaultCallback()));
    }
}
