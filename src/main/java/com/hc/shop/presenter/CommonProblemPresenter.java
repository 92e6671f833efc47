/*
 * Fetches the list of common problems on each call and shows it in the view.
 */
package com.hc.shop.presenter;

import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.CommonProblemModel;
import com.hc.shop.contract.CommonProblemContract;
import com.hc.shop.view.CommonProblemView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class CommonProblemPresenter extends BasePresenter<CommonProblemView> implements CommonProblemContract {

    public CommonProblemPresenter(CommonProblemView view, MvpView mvpView) {
        super(view, mvpView);
    }


    @Override
    public void loadCommonProblems() {
        addSubscription(RequestHelper.getCommonProblems()
                .onSuccess((CommonProblemModel model) -> {
                    // Only a result accepted by checkResult reaches the view; otherwise this
                    // callback shows nothing.
                    if (checkResult(model)) {
                        getView().showCommonProblems(model.getData());
                    }
                })
                .subscribe(defaultCallback()));
    }

    /**
     * Empty failure hook, so failures trigger no view change from this presenter.
     */
    @Override
    protected void onLoadFailed() {

    }
}
