/*
 * Fetches the common problem list through a CommonProblemContract presenter when loadData or
 * loadProblems is called, and forwards the list unchanged to the CommonProblemView screen.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.CommonProblemModel;
import com.hc.shop.contract.CommonProblemContract;
import com.hc.shop.ui.view.CommonProblemView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class CommonProblemPresenter extends PresenterWrapper<CommonProblemView>
    implements com.hc.shop.view.CommonProblemView {
  private CommonProblemContract model;

  public CommonProblemPresenter(CommonProblemView callback) {
    super(callback);
    model = (CommonProblemContract) getPresenter();
  }

  @Override public void showCommonProblems(List<CommonProblemModel> commonProblems) {
    getCallback().showCommonProblems(commonProblems);
  }

  @Override protected BasePresenter createPresenter() {
    // The fully qualified name picks the model-side class, which has the same simple name as this
    // class.
    return new com.hc.shop.presenter.CommonProblemPresenter(this, this);
  }

  @Override public void loadData() {
    model.loadCommonProblems();
  }

  public void loadProblems() {
    loadData();
  }
}
