package com.hc.shop.presenter2;

import com.hc.shop.model.DaySeeListModel;
import com.hc.shop.mvp.listener.DaySeeListListener;
import com.hc.shop.mvp.model.DaySeeContract;
import com.hc.shop.mvp.model.impl.DaySeeModelImpl;
import com.hc.shop.ui.view.DaySeeListView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class DaySeePresenter extends PresenterWrapper<DaySeeListView>
    implements DaySeeListListener {
  private DaySeeContract model;

  public DaySeePresenter(DaySeeListView callback) {
    super(callback);
    model = (DaySeeContract) getPresenter();
  }

  @Override public void loadData() {

  }

  @Override protected BasePresenter createPresenter() {
    return new DaySeeModelImpl(this, this);
  }

  public void refreshDaySee() {
    model.refresh();
  }

  public void loadFirstPage() {
    model.loadFirstPage();
  }

  /**
   * Paging position lives in the model. No page numbers are passed from here.
   */
  public void loadNextPage() {
    model.loadNextPage();
  }

  public void loadPrevPage() {
    model.loadPrevPage();
  }

  public void loadLastPage() {
    model.loadLastPage();
  }

  @Override public void showDaySeeList(DaySeeListModel model) {
    // Only the first data entry's products are shown. An empty data list throws
    // IndexOutOfBoundsException.
    getCallback().showDaySeeProducts(model.getData().get(0).getProduct());
  }

  @Override public void showMoreDaySee(DaySeeListModel model) {
    // Appended pages use the same rule: only the first entry counts.
    getCallback().showMoreDaySeeProducts(model.getData().get(0).getProduct());
  }
}
