/*
 * Declares one callback that receives a single MyTeamModel.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.MyTeamModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface MyTeamView extends FragmentLifecycleView {
    void showTeam(MyTeamModel team);
}
