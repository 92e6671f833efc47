/*
 * Connects AllCategoryActivity's four view fields to their layout views by id and routes clicks on
 * the right-hand title text and the back icon to onclick(View). The right-hand text view is both
 * stored in tvRight and given a click listener from the same lookup. Clicks pass through
 * debouncing listeners that drop rapid repeats, and unbind clears only the fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class AllCategoryActivity$$ViewBinder<T extends AllCategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    // The description names both bindings, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.tv_bar_right, "field 'tvRight' and method 'onclick'");
    target.tvRight = finder.castView(view, R.id.tv_bar_right, "field 'tvRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.expandableListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.multiStateView = null;
    target.expandableListView = null;
  }
}
