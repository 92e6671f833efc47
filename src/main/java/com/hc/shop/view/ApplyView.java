/*
 * Declares three result callbacks, each taking its own model: ApplyAllianceModel, ApplyUnionModel
 * and ApplyUnionStateModel; no loading hooks are declared here.
 */
package com.hc.shop.view;

import com.hc.shop.model.ApplyAllianceModel;
import com.hc.shop.model.ApplyUnionModel;
import com.hc.shop.model.ApplyUnionStateModel;
import com.library.base_mvp.activity.view.MvpView;

public interface ApplyView extends MvpView {

    void showApplyAlliance(ApplyAllianceModel applyAllianceModel);
    void showApplyUnion(ApplyUnionModel applyUnionModel);
    void showApplyUnionState(ApplyUnionStateModel applyUnionStateModel);

}
