/*
 * Wires a BankCardBindActivity to its layout: bind finds each required view by id, casts it into
 * the matching activity field, and attaches debounced click listeners that forward to the
 * activity's onClick. unbind nulls the same view fields so the activity stops holding the views.
 * Each findRequiredView call carries a description naming the field or method, and that
 * description appears in the failure when an id is missing from the layout.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class BankCardBindActivity$$ViewBinder<T extends com.hc.shop.ui.activity.BankCardBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.et_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.et_bank, "field 'bank'");
    target.bank = finder.castView(view, R.id.et_bank, "field 'bank'");
    view = finder.findRequiredView(source, R.id.et_bank_no, "field 'bankNo'");
    target.bankNo = finder.castView(view, R.id.et_bank_no, "field 'bankNo'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_verifyCode, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.et_verifyCode, "field 'verifyCode'");
    // The get-code view is both a field and a click source, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_getVerifyCode, "field 'getVerifyCodeText' and method 'onClick'");
    target.getVerifyCodeText = finder.castView(view, R.id.tv_getVerifyCode, "field 'getVerifyCodeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is only a click source, so no field is assigned here and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.acp_sumbit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userName = null;
    target.bank = null;
    target.bankNo = null;
    target.phone = null;
    target.verifyCode = null;
    target.getVerifyCodeText = null;
  }
}
