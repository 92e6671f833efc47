/*
 * Asks the server about an app version for the given version number and type, and passes the
 * reply's value to the ApkVersionView when checkResult accepts it.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.ApkVersionInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.ApkVersionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class ApkVersionPresenter
        extends BasePresenter<ApkVersionView>
        implements ApkVersionInteractor {

    public ApkVersionPresenter(ApkVersionView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        
    }

    @Override
    public void checkApkVersion(int versionId, String apkType) {
        // Both arguments are forwarded unchanged; no version comparison is done locally.
        execute(RequestHelper.getApkVersion(versionId, apkType)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showApkVersion(model.getValue());
                    }
                })
                .subscribe(createCallback()));
    }
}
