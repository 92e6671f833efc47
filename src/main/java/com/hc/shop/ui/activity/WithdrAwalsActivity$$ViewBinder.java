/*
 * Wires WithdrAwalsActivity's fields to the withdrawal layout and sends clicks on the bank-card
 * chooser, the verify-code text and the submit button to one click method. Every id is looked up
 * as required, so each must exist in the layout the activity inflates, and the debouncing
 * listeners turn a burst of taps into one click call.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.hc.shop.manager.widget.ClearEditText;

public class WithdrAwalsActivity$$ViewBinder<T extends WithdrAwalsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_check_bank_card, "field 'checkBnakCard' and method 'click'");
    target.checkBnakCard = finder.castView(view, R.id.tv_check_bank_card, "field 'checkBnakCard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    // The amount, phone and code inputs are ClearEditText fields bound without listeners; the
    // activity adds the amount cap itself in showWithdrawal.
    view = finder.findRequiredView(source, R.id.et_balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.et_balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.et_verifyCode, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.tv_getVerifyCode, "field 'verifyCodeText' and method 'click'");
    target.verifyCodeText = finder.castView(view, R.id.tv_getVerifyCode, "field 'verifyCodeText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_max_apple, "field 'maxApple'");
    target.maxApple = finder.castView(view, R.id.tv_max_apple, "field 'maxApple'");
    // The submit button is looked up only to attach its listener, so it has no field and unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.acp_submit, "method 'click'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
  }

  /**
   * Only field references are nulled; the listeners stay on the views and still point at the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.checkBnakCard = null;
    target.balance = null;
    target.phone = null;
    target.verifyCode = null;
    target.verifyCodeText = null;
    target.maxApple = null;
  }
}
