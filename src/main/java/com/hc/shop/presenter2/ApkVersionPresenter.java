/*
 * Relays an app-version check between the screen and an inner presenter, and builds the intent
 * filter for update broadcasts. downloadApk starts the check through the interactor, and the
 * result returns through showApkVersion to the screen callback.
 */
package com.hc.shop.presenter2;

import android.content.IntentFilter;

import com.hc.shop.model.ApkVersionModel;
import com.hc.shop.contract.ApkVersionInteractor;
import com.hc.shop.view.ApkVersionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ApkVersionPresenter extends PresenterWrapper<com.hc.shop.ui.view.ApkVersionView> implements ApkVersionView{

    private ApkVersionInteractor model;

    public ApkVersionPresenter(com.hc.shop.ui.view.ApkVersionView callback) {
        super(callback);
        model = (ApkVersionInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.ApkVersionPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void downloadApk(String apkUrl){
        // The URL goes to checkApkVersion with a fixed first argument of 0.
        model.checkApkVersion(0,apkUrl);
    }

    public IntentFilter createUpdateFilter(){

        // Each call builds a new filter. A receiver registered with it gets only broadcasts whose
        // action matches one of these three strings exactly.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_update_process_success");
        intentFilter.addAction("broadcast_update_process_error");
        intentFilter.addAction("broadcast_update_process_finish");
        return intentFilter;
    }

    @Override
    public void showApkVersion(ApkVersionModel versionModel) {
        getCallback().showVersion(versionModel);
    }
}
