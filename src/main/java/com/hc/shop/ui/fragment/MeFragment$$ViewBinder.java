/*
 * Connects a MeFragment to its inflated layout. bind looks up each required view by ID in the
 * source, casts it to the target's field type and stores it. It then wires eleven clickable views
 * so that every tap is forwarded to the target's Click method, and loads the title string from
 * resources. The quoted field and method names serve only as descriptions in error messages.
 * unbind later clears the seven view fields but leaves the title and the click listeners in place.
 */
package com.hc.shop.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

/**
 * Bound through T to MeFragment or any subclass, so the same binder also fills the fields of a
 * subclass instance.
 */
public class MeFragment$$ViewBinder<T extends com.hc.shop.ui.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned right after its own lookup.
    // A missing ID makes findRequiredView throw at that point, with the earlier fields already
    // set.
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_login_text, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login_text, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'meListRecyclerview'");
    target.meListRecyclerview = finder.castView(view, R.id.recyclerView, "field 'meListRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.tv_balance, "field 'balance'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.tv_integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.tv_favorites, "field 'favorites'");
    target.favorites = finder.castView(view, R.id.tv_favorites, "field 'favorites'");
    view = finder.findRequiredView(source, R.id.iv_default_head, "field 'defaultHead'");
    target.defaultHead = finder.castView(view, R.id.iv_default_head, "field 'defaultHead'");
    // Each clickable view gets its own listener, but all of them call the same Click method, which
    // tells the sources apart by the clicked view's ID. DebouncingOnClickListener ignores taps
    // that follow an accepted tap in quick succession, so a fast double tap does not open a screen
    // twice.
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myorder, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pend_to_pay, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pend_to_deliver_goods, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pend_tp_receipt_goods, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pend_to_comment, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_balance, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_favorites, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_integral, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_persional_infor, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new_msg, "method 'Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.Click(clickedView);
      }
    });
    // The title is not a view, so it is read through the source's context instead of being looked
    // up by ID. It stays set after unbind.
    target.title = finder.getContext(source).getResources().getString(R.string.mainTab_me);
  }

  /**
   * Only view fields are cleared, so the fragment holds no reference to the old views once its
   * layout is gone.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvLogin = null;
    target.meListRecyclerview = null;
    target.balance = null;
    target.integral = null;
    target.favorites = null;
    target.defaultHead = null;
  }
}
