/*
 * Binds the views of the car-filtered product list screen to the activity's fields and wires its
 * click targets. bind looks up each view by id in source through the Finder, casts it to the
 * field's type and assigns it to target. Three of the views also get a DebouncingOnClickListener
 * that forwards to target.click, which switches on the view id. unbind nulls the thirteen stored
 * fields so the activity no longer holds those views, but it leaves the click listeners in place.
 */
package com.hc.shop.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class WaresListAfterChooseCarActivity$$ViewBinder<T extends WaresListAfterChooseCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the last argument names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'click'");
    target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
    // The listener goes on the same view just stored as ivBarRight, and the debouncing base class
    // holds back rapid repeat clicks before target.click runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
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
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'click'");
    target.rlChoose = finder.castView(view, R.id.rl_choose, "field 'rlChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_choose, "field 'viewChoose'");
    // viewChoose is declared as a plain View, so it is assigned without a cast.
    target.viewChoose = view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // iv_back is looked up only for its click and has no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this every bound field is null, so any activity code that reads them later would get
    // null.
    target.tvTitle = null;
    target.ivBarRight = null;
    target.rlSalesVolume = null;
    target.rlPpularity = null;
    target.rlPrice = null;
    target.ivSalesVolume = null;
    target.ivPpularity = null;
    target.ivPrice = null;
    target.rlChoose = null;
    target.viewChoose = null;
    target.swipeRefresh = null;
    target.multiStateView = null;
    target.recyclerView = null;
  }
}
