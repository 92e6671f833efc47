/*
 * Connects ChooseCarModelActivity to its layout. bind looks up the title text, the state view and
 * the expandable list by id and stores them in the activity's fields. It then sends clicks on the
 * back icon and on the right bar text to the activity's onclick. unbind clears the three fields
 * again, but the click listeners stay on the views.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class ChooseCarModelActivity$$ViewBinder<T extends ChooseCarModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted name goes into the
    // message, so a layout missing any of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.expandableListView_equipId, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandableListView_equipId, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bar_right, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onclick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.multiStateView = null;
    target.expandableListView = null;
  }
}
