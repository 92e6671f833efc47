/*
 * Gives a fragment a presenter wrapper backed by a CommonPresenter, with no data loading and no
 * callbacks of its own.
 */
package com.hc.shop.presenter2;

import com.hc.shop.view.SimpleView;
import com.hc.shop.presenter.CommonPresenter;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.FragmentLifecycleView;

/**
 * 简单Presenter
 */
public class SimplePresenter extends PresenterWrapper<FragmentLifecycleView>
    implements SimpleView {
  public SimplePresenter(FragmentLifecycleView callback) {
    super(callback);
  }

  @Override public void loadData() {

  }

  @Override protected BasePresenter createPresenter() {
    // The created presenter is not kept in a field; reach it through getPresenter.
    return new CommonPresenter(this, this);
  }

}
