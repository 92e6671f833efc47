/*
 * Drives a day-see product list through a DaySeeContract presenter. The refresh method and the
 * four page methods each call one model loader. The model answers through showDaySeeList or
 * showMoreDaySee, and both reduce the DaySeeListModel to the products of its first data entry
 * before passing them to the view.
 */
package com.hc.shop.presenter2;

import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.contract.DaySeeContract;
import com.hc.shop.ui.view.DaySeeListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class DaySeePresenter extends PresenterWrapper<DaySeeListView>
    implements com.hc.shop.view.DaySeeListView {
  private DaySeeContract model;

  public DaySeePresenter(DaySeeListView callback) {
    super(callback);
    model = (DaySeeContract) getPresenter();
  }

  @Override public void loadData() {

  }

  @Override protected BasePresenter createPresenter() {
    return new com.hc.shop.presenter.DaySeePresenter(this, this);
  }

  public void refreshDaySee() {
    model.loadDaySeeList();
  }

  /**
   * The four page methods map one to one to the model's four tab loaders: first, second, third and
   * fourth.
   */
  public void loadFirstPage() {
    model.loadFirstTab();
  }

  public void loadNextPage() {
    model.loadSecondTab();
  }

  public void loadPrevPage() {
    model.loadThirdTab();
  }

  public void loadLastPage() {
    model.loadFourthTab();
  }

  @Override public void showDaySeeList(DaySeeListModel model) {
    // Only the first data entry's products are shown. An empty data list is shown as an
    // empty product list.
    getCallback().showDaySeeProducts(firstProducts(model));
  }

  @Override public void showMoreDaySee(DaySeeListModel model) {
    getCallback().showMoreDaySeeProducts(firstProducts(model));
  }

  /**
   * Shared by both callbacks; getData must not be null, because isEmpty is called on it.
   */
  private static List<DaySeeListModel.Product> firstProducts(DaySeeListModel model) {
    return model.getData().isEmpty()
        ? new ArrayList<DaySeeListModel.Product>() : model.getData().get(0).getProduct();
  }
}
