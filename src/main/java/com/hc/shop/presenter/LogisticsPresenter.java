/*
 * Looks up tracking information for the given code and passes the reply's value to a LogisticsView
 * when checkResult accepts it; a rejected reply leaves the view as it is.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.LogisticsInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.view.LogisticsView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class LogisticsPresenter
        extends BasePresenter<LogisticsView>
        implements LogisticsInteractor {
    public LogisticsPresenter(LogisticsView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        
    }

    @Override
    public void loadLogistics(String code) {
        // The code is forwarded unchanged, and no state is kept between calls, so repeated lookups
        // are independent.
        execute(RequestHelper.getLogistics(code)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLogistics(model.getValue());
                    }
                })
                .subscribe(createCallback()));
    }
}
