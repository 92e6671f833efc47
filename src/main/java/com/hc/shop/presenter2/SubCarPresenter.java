/*
 * Requests the sub-items of one car id in a given sort order from a SubCarContract presenter and
 * passes the returned list straight to the SubCarView screen.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.SubCarModel2;
import com.hc.shop.contract.SubCarContract;
import com.hc.shop.ui.view.SubCarView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class SubCarPresenter extends PresenterWrapper<SubCarView>
    implements com.hc.shop.view.SubCarView {
  private SubCarContract model;

  public SubCarPresenter(SubCarView callback) {
    super(callback);
    model = (SubCarContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    // The qualified name is needed because this class has the same simple name as the model-side
    // presenter.
    return new com.hc.shop.presenter.SubCarPresenter(this, this);
  }

  @Override public void loadData() {

  }

  public void loadSubCars(int carId, String sort) {
    model.loadSubCars(carId, sort);
  }

  @Override public void showSubCars(List<SubCarModel2> subCars) {
    getCallback().showSubCars(subCars);
  }
}
