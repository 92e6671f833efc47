/*
 * Connects CarModelFragment's fields to its layout. bind finds the title text, view pager, tab
 * layout, right bar icon, search box and search progress bar by id, each required to exist, and
 * casts them into the fragment's fields. It also loads the mainTab_carmodel string from the
 * source's resources into title. unbind clears only the six view fields, so title keeps its
 * string.
 */
package com.hc.shop.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.hc.shop.R;

public class CarModelFragment$$ViewBinder<T extends CarModelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight'");
    target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.pb_search, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.pb_search, "field 'progressBar'");
    // The title is read through the Context obtained from the source, so it is bound in the same
    // pass as the views.
    target.title = finder.getContext(source).getResources().getString(R.string.mainTab_carmodel);
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.ivBarRight = null;
    target.etSearch = null;
    target.progressBar = null;
  }
}
