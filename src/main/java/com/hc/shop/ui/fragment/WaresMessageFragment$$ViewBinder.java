/*
 * Binds the tab bar and view pager of WaresMessageFragment from their required ids, failing with
 * the quoted field name if either id is missing, and nulls both on unbind.
 */
package com.hc.shop.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class WaresMessageFragment$$ViewBinder<T extends WaresMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
