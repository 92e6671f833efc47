/*
 * Single callback delivering one MyTeamModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyTeamModel;
import com.library.base_mvp.activity.view.MvpView;

public interface MyTeamView extends MvpView {
    void showMyTeam(MyTeamModel myTeamModel);

}
