/*
 * Connects a WaresDetailActivity to its layout. bind looks up five views by id and casts each one
 * into the matching field. It also sends clicks on the two title-bar icons to the activity's
 * single click method. unbind clears those fields again. If a required view is absent, the
 * finder's exception carries the quoted description.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresDetailActivity$$ViewBinder<T extends com.hc.shop.ui.activity.WaresDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_left, "field 'tvBarLeft' and method 'click'");
    target.tvBarLeft = finder.castView(view, R.id.tv_bar_left, "field 'tvBarLeft'");
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap cannot call click twice. Both icons share target.click, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'click'");
    target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.multi_view, "field 'mMultiStateView'");
    target.mMultiStateView = finder.castView(view, R.id.multi_view, "field 'mMultiStateView'");
  }

  @Override
  public void unbind(T target) {
    target.tvBarLeft = null;
    target.ivBarRight = null;
    target.tabs = null;
    target.viewPager = null;
    target.mMultiStateView = null;
  }
}
