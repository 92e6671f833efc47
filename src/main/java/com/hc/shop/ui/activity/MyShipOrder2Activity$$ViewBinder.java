/*
 * Binds the order screen's TabLayout and ViewPager by id to the activity's tabLayout and
 * shipOrder2Vp fields. Each lookup fails with the quoted field description if the view is missing,
 * and unbind clears both fields.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class MyShipOrder2Activity$$ViewBinder<T extends MyShipOrder2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs_shipOrder, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs_shipOrder, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.ship_order2_vp, "field 'shipOrder2Vp'");
    target.shipOrder2Vp = finder.castView(view, R.id.ship_order2_vp, "field 'shipOrder2Vp'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.shipOrder2Vp = null;
  }
}
