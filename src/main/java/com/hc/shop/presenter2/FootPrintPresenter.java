/*
 * Loads and clears browsing footprints through a FootPrintContract presenter. showFootPrints
 * flattens the grouped result into one list for the view. Each group adds a header row built from
 * its browsing time, followed by one row per footprint.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.FootModel;
import com.hc.shop.model.FootPrint;
import com.hc.shop.model.FootPrintModel;
import com.hc.shop.view.FootPrintView;
import com.hc.shop.contract.FootPrintContract;
import com.hc.shop.ui.view.FootView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class FootPrintPresenter extends PresenterWrapper<FootView>
    implements FootPrintView {
  private FootPrintContract model;

  public FootPrintPresenter(FootView callback) {
    super(callback);
    model = (FootPrintContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new com.hc.shop.presenter.FootPrintPresenter(this, this);
  }

  @Override public void loadData() {
    // The list request sends no customer code, while the clear call takes one.
    model.loadFootPrints();
  }

  /**
   * 足迹回调
   */
  @Override public void showFootPrints(List<FootPrintModel> footPrintModels) {
    List<FootModel> footModels = new ArrayList<>();
    for (FootPrintModel footPrintModel : footPrintModels) {
      // For example, groups with 3 and 1 items yield 6 rows: a header, 3 items, a header, 1 item.
      footModels.add(new FootModel(true, footPrintModel.getBrowsingTime(), true));
      for (FootPrint footPrint : footPrintModel.getFootList()) {
        FootModel model = new FootModel(footPrint);
        footModels.add(model);
      }
    }
    getCallback().showFootprints(footModels);
  }

  @Override public void showEmptyFootPrints() {
    // An empty result is reported by sending an empty list.
    getCallback().showFootprints(new ArrayList<FootModel>());
  }

  @Override public void dismissLoading() {
    getCallback().showLoading();
  }

  public void refresh() {
    loadData();
  }

  /**
   * 加载足迹
   */
  public void loadFootPrints(String custCode2) {
    showLoadingDialog();
    // This clears the customer's footprints, after opening a loading dialog.
    model.clearFootPrints(custCode2);
  }
}
