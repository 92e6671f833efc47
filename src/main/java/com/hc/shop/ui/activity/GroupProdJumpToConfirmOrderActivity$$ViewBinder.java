/*
 * Binds the four views of GroupProdJumpToConfirmOrderActivity by id, failing on any missing one,
 * and routes taps on the settlement button to the activity's click method. unbind clears the
 * fields but leaves the click listener set on the view.
 */
package com.hc.shop.ui.activity;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class GroupProdJumpToConfirmOrderActivity$$ViewBinder<T extends GroupProdJumpToConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_settlement_price, "field 'tvProdPrice'");
    target.tvProdPrice = finder.castView(view, R.id.tv_settlement_price, "field 'tvProdPrice'");
    view = finder.findRequiredView(source, R.id.tv_settlement_sum, "field 'tvProdSum'");
    target.tvProdSum = finder.castView(view, R.id.tv_settlement_sum, "field 'tvProdSum'");
    view = finder.findRequiredView(source, R.id.acb_settlement, "field 'acbCommit' and method 'click'");
    target.acbCommit = finder.castView(view, R.id.acb_settlement, "field 'acbCommit'");
    // DebouncingOnClickListener ignores further taps until the main thread has run the post that
    // re-enables it, so a quick double tap on the button calls click only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.tvProdPrice = null;
    target.tvProdSum = null;
    target.acbCommit = null;
  }
}
