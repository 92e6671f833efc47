/*
 * Binds VinBrandCarSearchActivity's input, progress bar and two RecyclerViews by id. Clicks on the
 * cancel and clear-history views go to target.click through DebouncingOnClickListener. Those two
 * click views are looked up only for their listeners and kept in no field, so unbind clears just
 * the four bound fields. findRequiredView fails with the quoted description if an id is absent
 * from the layout.
 */
package com.hc.shop.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hc.shop.R;

public class VinBrandCarSearchActivity$$ViewBinder<T extends VinBrandCarSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.pb_search, "field 'progressBar'"), R.id.pb_search, "field 'progressBar'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_search, "field 'recyclerView'"), R.id.recyclerView_search, "field 'recyclerView'");
    target.recyclerViewHsitory = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_search_history, "field 'recyclerViewHsitory'"), R.id.recyclerView_search_history, "field 'recyclerViewHsitory'");
    View view;
    // The description names only "method 'click'" because this view gets a listener but no field.
    view = (View) finder.findRequiredView(source, R.id.btn_cancle, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.acb_clear_search_history, "method 'click'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContent = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.recyclerViewHsitory = null;
  }
}
