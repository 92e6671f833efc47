/*
 * Requests nearby affiliates for the location saved in AppPreferences and keeps that location
 * current. onCreate shows a loading dialog and requests the first page from the stored
 * coordinates. It then registers a listener that saves each new fix and city name and passes the
 * fix to ScanManager. Both page loads read the preferences at call time, so a fix saved after
 * onCreate is used by later loads but not by the first one. onDestroy unregisters the same
 * listener.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.hc.shop.contract.NearByAffiliateContract;
import com.hc.shop.manager.location.LocationManager;
import com.hc.shop.model.NearByAffiliateModel;
import com.hc.shop.ui.view.NearByAffiliateView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.priberio.sdk.ScanManager;

import java.util.List;

public class NearByAffiliatePresenter extends PresenterWrapper<NearByAffiliateView> implements com.hc.shop.view.NearByAffiliateView {

    private NearByAffiliateContract model;
    /**
     * Holds the listener so onDestroy can pass the same instance to removeLocationListener; it
     * stays null until onCreate runs.
     */
    private BDLocationListener locationListener;

    public NearByAffiliatePresenter(NearByAffiliateView callback) {
        super(callback);
        model = (NearByAffiliateContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.NearByAffiliatePresenter(this, this);
    }

    @Override
    public void onCreate() {
        showLoadingDialog();

        // Runs before the listener is registered, so it uses coordinates saved earlier; if none
        // are saved, it takes the no-location branch.
        loadNearby();

        LocationManager.getInstance().addLocationListener(locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                String city = bdLocation.getCity();
                // A fix without a city is ignored entirely: its coordinates are neither saved nor
                // given to ScanManager.
                if (city == null) {
                    return;
                }
                // Keeps the text before the first "市"; e.g. a city string "X市" becomes "X", and
                // that trimmed name goes to both showCity and saveCity.
                String[] citys = city.split("市");
                ((NearByAffiliateView) getCallback()).showCity(citys[0]);
                AppPreferences.saveLocation(bdLocation.getLatitude(), bdLocation.getLongitude());
                AppPreferences.saveCity(citys[0]);
                
                // ScanManager takes longitude first, the reverse of the argument order used for
                // saveLocation.
                ScanManager.getInstance().setLocation(bdLocation.getLongitude(), bdLocation.getLatitude(), bdLocation.getAddrStr());
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    public void loadNearby() {
        String longitude = AppPreferences.getLongitude();
        String latitude = AppPreferences.getLatitude();
        String cityId = AppPreferences.getCityId();
        String cityName = AppPreferences.getCityName();
        // Both coordinates must be non-empty, while cityId and cityName are sent even when empty.
        // Without coordinates, the user gets a toast, the dialog is hidden and the view's
        // showRefreshing is called, and no request is made.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            model.loadNearByAffiliates(longitude, latitude, cityId, cityName);
        } else {
            showToast("当前无定位");
            hideLoadingDialog();
           getCallback().showRefreshing();
        }

    }

    public void loadNearbyPage(int pageIndex) {
        String longitude = AppPreferences.getLongitude();
        String latitude = AppPreferences.getLatitude();
        String cityId = AppPreferences.getCityId();
        String cityName = AppPreferences.getCityName();
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            // Makes the same location check as loadNearby but passes pageIndex to the inner
            // presenter's load-more call.
            model.loadMoreNearByAffiliates(pageIndex, longitude, latitude, cityId, cityName);
        } else {
            showToast("当前无定位");
            getCallback().showRefreshing();
            hideLoadingDialog();
        }

    }
    @Override
    public void showNearByAffiliates(List<NearByAffiliateModel> nearByAffiliateModels) {
        ((NearByAffiliateView) getCallback()).showAffiliates(nearByAffiliateModels);
       
    }

    @Override
    public void appendNearByAffiliates(List<NearByAffiliateModel> nearByAffiliateModels) {
        ((NearByAffiliateView) getCallback()).appendAffiliates(nearByAffiliateModels);
        
    }

    @Override
    public void showLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void showEmpty() {
        getCallback().showEmpty();
    }
}
