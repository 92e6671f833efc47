/*
 * Declares three callbacks, each handing an implementing screen one model: alliance application,
 * union application, or union application state.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ApplyAllianceModel;
import com.hc.shop.model.ApplyUnionModel;
import com.hc.shop.model.ApplyUnionStateModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface ApplyView extends FragmentLifecycleView {
    void showAllianceApply(ApplyAllianceModel program);
    void showUnionApply(ApplyUnionModel program);
    void showUnionApplyState(ApplyUnionStateModel program);
}
