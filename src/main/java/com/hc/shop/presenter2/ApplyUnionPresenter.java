/*
 * Connects the ApplyView screen to a UnionPresenter for two application forms and a state query.
 * The submit methods open a loading dialog and call the model. Results return through the show
 * methods, which forward them under the view's own method names.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.ApplyAllianceModel;
import com.hc.shop.model.ApplyUnionModel;
import com.hc.shop.model.ApplyUnionStateModel;
import com.hc.shop.presenter.UnionPresenter;
import com.hc.shop.ui.view.ApplyView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class ApplyUnionPresenter extends PresenterWrapper<ApplyView> implements com.hc.shop.view.ApplyView {
  public UnionPresenter model;

  public ApplyUnionPresenter(ApplyView callback) {
    super(callback);
  }

  @Override public void loadData() {

  }

  @Override protected BasePresenter createPresenter() {
    // The model field is assigned inside the factory, so it is usable only after the base class
    // has called createPresenter.
    model = new UnionPresenter(this, this);
    return model;
  }

  @Override public void showApplyUnion(ApplyUnionModel model) {
    getCallback().showUnionApply(model);
  }

  @Override public void showApplyAlliance(ApplyAllianceModel model) {
    getCallback().showAllianceApply(model);
  }

  @Override public void showApplyUnionState(ApplyUnionStateModel applyUnionStateModel) {
    getCallback().showUnionApplyState(applyUnionStateModel);
  }

  /**
   * 提交加盟申请
   */
  public void submitUnionApply(String managerId, String framName, String linkMan, String phone) {
    showLoadingDialog();
    // submitUnionApply calls applyAlliance, and submitAllianceApply below calls applyUnion; keep
    // this pairing when editing either side.
    model.applyAlliance(managerId, framName, linkMan, phone);
  }

  /**
   * 提交合伙人申请
   */
  public void submitAllianceApply(String framName, String linkMan, String ic, String phone) {
    showLoadingDialog();
    model.applyUnion(framName, linkMan, ic, phone);
  }

  /**
   * 加载申请状态
   */
  public void loadApplyState() {
    model.loadUnionState();
  }
}
