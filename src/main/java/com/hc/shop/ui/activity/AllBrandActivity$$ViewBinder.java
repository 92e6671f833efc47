/*
 * Connects AllBrandActivity's five view fields to their layout views by id and sends clicks on the
 * back icon to onclick(View). Each lookup is required and fails with the quoted description if the
 * id is missing from the layout. The back icon's click goes through a debouncing listener that
 * ignores rapid repeats. unbind clears the five fields but leaves that listener on the view.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class AllBrandActivity$$ViewBinder<T extends AllBrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view = finder.findRequiredView(source, R.id.listview_allBrand, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview_allBrand, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.multiStateView = null;
    target.sideBar = null;
    target.tvShow = null;
    target.listView = null;
    target.tvTitle = null;
  }
}
