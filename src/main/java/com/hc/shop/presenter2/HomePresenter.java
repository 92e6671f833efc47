/*
 * Drives the home screen. loadData starts location tracking, then loads home content through a
 * chain in which each result callback requests the next section before showing its own. The order
 * is banners, main types, day-see, then guess-you-like, so a section is only requested after the
 * one before it has arrived. The location listener is kept in a field so a repeated loadData or
 * onDestroy can detach it from the shared LocationManager.
 */
package com.hc.shop.presenter2;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.hc.shop.manager.location.LocationManager;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.BannerModel;
import com.hc.shop.model.DaySeeModel;
import com.hc.shop.model.GuessYouLikeModel;
import com.hc.shop.model.MainTypeModel;
import com.hc.shop.contract.HomeRepository;
import com.hc.shop.ui.view.HomeView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.priberio.sdk.ScanManager;

import java.util.List;

public class HomePresenter extends PresenterWrapper<HomeView> implements com.hc.shop.view.HomeView {

    private HomeRepository model = (HomeRepository) getPresenter();
    private BDLocationListener locationListener;

    public HomePresenter(HomeView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.HomePresenter(this, this);
    }

    @Override
    public void loadData() {
        LocationManager manager = LocationManager.getInstance();
        // A reload (after a login) replaces the listener of the load before.
        manager.removeLocationListener(locationListener);
        manager.startLocation(locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation BDLocation) {
                // Fixes without a city are ignored entirely, and their coordinates are not saved
                // either.
                if (BDLocation.getCity() == null) {
                    return;
                }
                // Splitting on 市 drops that suffix: a city of 上海市 gives 上海, which is shown and
                // saved.
                String[] s = BDLocation.getCity().split("市");
                getCallback().showMessage8(s[0]);
                AppPreferences.saveLocation(BDLocation.getLatitude(), BDLocation.getLongitude());
                AppPreferences.saveCity(s[0]);
                // ScanManager takes longitude before latitude, the reverse of the order used by
                // saveLocation.
                ScanManager.getInstance().setLocation(BDLocation.getLongitude(), BDLocation.getLatitude(),
                        BDLocation.getAddrStr());
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {

            }
        });
        loadHomeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here stops the shared LocationManager from calling into a destroyed presenter.
        LocationManager.getInstance().removeLocationListener(locationListener);
    }

    /**
     * 加载首页数据
     */
    public void loadHomeData() {
        model.loadBanners();
    }

    @Override
    public void showEmptyHome() {
        // Both an empty home and the end of loading report the screen as first visible.
        getCallback().onFirstVisible();
    }

    @Override
    public void dismissLoading() {
        getCallback().onFirstVisible();
    }


    @Override
    public void showBanners(List<BannerModel> banners) {
        // The next section is requested before the banners are shown, continuing the chain started
        // by loadHomeData.
        model.loadMainTypes();
        getCallback().showBanners(banners);
    }

    @Override
    public void showMainTypes(List<MainTypeModel> mainTypes) {
        model.loadDaySee();
        getCallback().showMainTypes(mainTypes);
    }

    @Override
    public void showDaySee(List<DaySeeModel> daySees) {
        // Guess-you-like is requested with the current customer code and is the last step of the
        // chain.
        model.loadGuessYouLike(UserSession.getCustCode2());
        getCallback().showDaySee(daySees);
    }

    @Override
    public void showGuessYouLike(List<GuessYouLikeModel> guessYouLikes) {
        getCallback().showGuessYouLike(guessYouLikes);
    }

}
