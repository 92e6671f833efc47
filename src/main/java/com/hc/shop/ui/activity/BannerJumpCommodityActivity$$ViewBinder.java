/*
 * Binds BannerJumpCommodityActivity's state view, list and swipe-refresh layout to its fields by
 * id, and a failed lookup names the field. unbind nulls the same three fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class BannerJumpCommodityActivity$$ViewBinder<T extends com.hc.shop.ui.activity.BannerJumpCommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    // The layout id is recyclerView but the field is spelled recylerView; the description uses the
    // field's spelling.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recylerView'");
    target.recylerView = finder.castView(view, R.id.recyclerView, "field 'recylerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.multiStateView = null;
    target.recylerView = null;
    target.swipeRefresh = null;
  }
}
