/*
 * Supplies the address picker with the current city and with the province and city lists. loadData
 * opens a loading dialog and starts a location request. Without waiting for that request, it asks
 * the CityListContract presenter for cities. showRegions then fills the picker and closes the
 * dialog. The location listener is kept so onDestroy can unregister it.
 */
package com.hc.shop.presenter2;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.hc.shop.manager.location.LocationManager;
import com.hc.shop.manager.widget.charparser.CharacterParser;
import com.hc.shop.manager.widget.charparser.CityComparator;
import com.hc.shop.model.CityModel;
import com.hc.shop.model.ProvincesModel;
import com.hc.shop.view.RegionView;
import com.hc.shop.contract.CityListContract;
import com.hc.shop.presenter.CityListPresenter;
import com.hc.shop.ui.view.AddressPickerView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.priberio.sdk.ScanManager;

import java.util.List;

public class LocationPresenter extends PresenterWrapper<AddressPickerView> implements RegionView {
  private CityListContract model;
  /**
   * Held only so the same listener object can be removed in onDestroy.
   */
  private BDLocationListener locationListener;

  public LocationPresenter(AddressPickerView callback) {
    super(callback);
    model = (CityListContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new CityListPresenter(this, this);
  }

  @Override public void loadData() {
    showLoadingDialog();
    LocationManager.getInstance().getLocation(locationListener = new BDLocationListener() {
      @Override public void onReceiveLocation(BDLocation location) {
        double locationLatitude = location.getLatitude();
        double locationLongitude = location.getLongitude();
        String city = location.getCity();
        if (city == null) {
          // Without a city nothing is shown or saved, and the last stored location stays.
          return;
        }
        // Keeps the text before the first 市 character, so a city ending in 市 loses that suffix and
        // a city without it is kept whole.
        String[] split = city.split("市");
        getCallback().showMessage7(split[0]);
        AppPreferences.saveLocation(locationLatitude, locationLongitude);
        AppPreferences.saveCity(split[0]);
        // Here the order is longitude then latitude, the reverse of saveLocation.
        ScanManager.getInstance().setLocation(location.getLongitude(),
            location.getLatitude(), location.getAddrStr());
      }

      @Override public void onConnectHotSpotMessage(String s, int i) {

      }
    });
    model.loadCities();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    LocationManager.getInstance().removeLocationListener(locationListener);
  }

  /**
   * 填充省份数据
   *
   * @param groupItems 省列表
   * @param child 省对应市
   */
  @Override
  public void showRegions(String[] groupItems, List<ProvincesModel> child, List<CityModel> cities) {
    CharacterParser.init();
    new CityComparator();
    getCallback().showAddressData(groupItems, child, cities);
    hideLoadingDialog();
  }
}
