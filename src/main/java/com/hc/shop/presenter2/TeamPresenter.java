/*
 * Loads the user's team in onCreate and relays the model to the view's showTeam. createPresenter
 * passes this wrapper, a com.hc.shop.view.MyTeamView, as both constructor arguments of
 * MyTeamPresenter.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.TeamContract;
import com.hc.shop.model.MyTeamModel;
import com.hc.shop.presenter.MyTeamPresenter;
import com.hc.shop.ui.view.MyTeamView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class TeamPresenter extends PresenterWrapper<MyTeamView> implements com.hc.shop.view.MyTeamView {

    private TeamContract model;

    public TeamPresenter(MyTeamView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement TeamContract; if it does
        // not, construction throws ClassCastException.
        model = (TeamContract) getPresenter();
    }

    @Override
    public void showMyTeam(MyTeamModel myTeamModel) {
        getCallback().showTeam(myTeamModel);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyTeamPresenter(this, this);
    }

    @Override
    public void onCreate() {
        model.loadMyTeam();
    }
}
