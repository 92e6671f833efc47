/*
 * Connects ChooseCityActivity to its layout. bind stores the city list, the state view, the
 * alphabet side bar, the letter text and the locate button in the activity's fields, and it sends
 * taps on the locate button to onViewClicked. unbind nulls all five fields, but the button keeps
 * its click listener.
 */
package com.hc.shop.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;
import com.hc.shop.manager.widget.charparser.SideBar;
import com.kennyc.view.MultiStateView;

public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ev_all_city, "field 'evAllCityListView'");
    target.evAllCityListView = finder.castView(view, R.id.ev_all_city, "field 'evAllCityListView'");
    view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
    target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
    view = finder.findRequiredView(source, R.id.sideBarCity, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBarCity, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    // The locate button is both a field and a click target, so one lookup feeds both the cast and
    // the listener. Its description names both uses for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.acbtn_locate, "field 'locate' and method 'onViewClicked'");
    target.locate = finder.castView(view, R.id.acbtn_locate, "field 'locate'");
    // Debouncing drops a tap that arrives before the previous one has been handled, so a quick
    // double tap saves and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.evAllCityListView = null;
    target.multiStateView = null;
    target.sideBar = null;
    target.tvShow = null;
    target.locate = null;
  }
}
