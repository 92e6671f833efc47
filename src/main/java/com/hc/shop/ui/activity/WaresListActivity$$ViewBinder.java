/*
 * Connects WaresListActivity's views to its fields and its click handler. bind looks up each view
 * id in the given source, casts it into the matching field of the target, and attaches debouncing
 * click listeners that forward to target.click; unbind clears the same fields. The descriptive
 * strings only appear in the error raised when a required view is absent, so every listed id must
 * exist in the inflated layout before bind runs.
 */
package com.hc.shop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class WaresListActivity$$ViewBinder<T extends WaresListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.tv_bar_title, "field 'barTitle'");
    view = finder.findRequiredView(source, R.id.rl_sales_volume, "field 'rlSalesVolume'");
    target.rlSalesVolume = finder.castView(view, R.id.rl_sales_volume, "field 'rlSalesVolume'");
    view = finder.findRequiredView(source, R.id.rl_popularity, "field 'rlPpularity'");
    target.rlPpularity = finder.castView(view, R.id.rl_popularity, "field 'rlPpularity'");
    view = finder.findRequiredView(source, R.id.rl_price, "field 'rlPrice'");
    target.rlPrice = finder.castView(view, R.id.rl_price, "field 'rlPrice'");
    view = finder.findRequiredView(source, R.id.iv_sales_volume, "field 'ivSalesVolume'");
    target.ivSalesVolume = finder.castView(view, R.id.iv_sales_volume, "field 'ivSalesVolume'");
    view = finder.findRequiredView(source, R.id.iv_popularity, "field 'ivPpularity'");
    target.ivPpularity = finder.castView(view, R.id.iv_popularity, "field 'ivPpularity'");
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
    // rl_choose both fills a field and gets a click listener, so its description names both;
    // iv_back and tv_bar_right below only get listeners and are stored in no field.
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'click'");
    target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
    // DebouncingOnClickListener ignores rapid repeat clicks, and all three clickable views route
    // through the single target.click, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
    target.viewChoose = view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bar_right, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the target no longer holds the views; the listeners
   * attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.barTitle = null;
    target.rlSalesVolume = null;
    target.rlPpularity = null;
    target.rlPrice = null;
    target.ivSalesVolume = null;
    target.ivPpularity = null;
    target.ivPrice = null;
    target.rlChoose = null;
    target.viewChoose = null;
  }
}
