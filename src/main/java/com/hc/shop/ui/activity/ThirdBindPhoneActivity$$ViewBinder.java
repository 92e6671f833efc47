/*
 * Binds ThirdBindPhoneActivity's four view fields by id and routes clicks on the confirm and
 * get-code views to target.click through DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind sets the same four fields back to null. findRequiredView fails with the quoted
 * field and method description when the layout lacks an id.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class ThirdBindPhoneActivity$$ViewBinder<T extends ThirdBindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'phone'"), R.id.tv_phone, "field 'phone'");
    target.etVerifyCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etVerifyCode'"), R.id.et_code, "field 'etVerifyCode'");
    View view;
    // The view is kept in a local because a single lookup both fills the field and receives the
    // click listener.
    view = (View) finder.findRequiredView(source, R.id.acb_next, "field 'confirm' and method 'click'");
    target.confirm = finder.castView(view, R.id.acb_next, "field 'confirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetVerifyCode' and method 'click'");
    target.tvGetVerifyCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetVerifyCode'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.etVerifyCode = null;
    target.confirm = null;
    target.tvGetVerifyCode = null;
  }
}
