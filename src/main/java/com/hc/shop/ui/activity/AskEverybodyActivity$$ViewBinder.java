/*
 * Binds the ask screen's three views into the activity's fields and sends taps on the release view
 * to its click method. unbind nulls those three fields, so the activity no longer holds the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class AskEverybodyActivity$$ViewBinder<T extends AskEverybodyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the field's type, so ids here and in the layout must change together.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    // The tv_title view is stored in the tvDesc field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_title, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.actv_release, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etContent = null;
    target.ivPic = null;
    target.tvDesc = null;
  }
}
