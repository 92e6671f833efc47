/*
 * Binds the map view with id bmapView into the target's mapView field, failing if the layout lacks
 * that view; unbind clears the field again.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.hc.shop.R;

public class MarkerMapActivity$$ViewBinder<T extends com.hc.shop.ui.activity.MarkerMapActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bmapView, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.bmapView, "field 'mapView'");
    }

    @Override
    public void unbind(T target) {
        target.mapView = null;
    }
}
