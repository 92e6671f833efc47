/*
 * Publishes a text entry for the signed-in customer through an AccountContract presenter and tells
 * the view when it succeeds.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;
import android.widget.EditText;

import com.hc.shop.R;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.ActionView;
import com.hc.shop.contract.AccountContract;
import com.hc.shop.presenter.AccountPresenter;
import com.hc.shop.ui.view.ProgressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class PublishPresenter extends PresenterWrapper<ProgressView> implements ActionView {
  private AccountContract model;

  public PublishPresenter(ProgressView callback) {
    super(callback);
    model = (AccountContract) getPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return new AccountPresenter(this, this);
  }

  @Override public void loadData() {

  }

  /**
   * 发布评语
   */
  public void publishContent(EditText etContent, int type) {
    // Surrounding whitespace is trimmed, so blank input counts as empty and gets the not-null
    // toast instead of a request.
    String content = etContent.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      showToastRes(R.string.search_content_not_null);
      return;
    }
    showLoadingDialog();
    model.submitRequest(UserSession.getCustCode(), content, type);
  }

  @Override public void showLoading() {
    // The model signals a finished submission through showLoading, so the success feedback is
    // given here.
    showToast("发布成功！");
    getCallback().onSubmitSuccess();
  }
}
