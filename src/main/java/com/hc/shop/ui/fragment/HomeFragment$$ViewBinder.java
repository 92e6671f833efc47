/*
 * Connects HomeFragment to its layout. bind looks up eight views by id in source: the title and
 * left bar texts, the multi-state container, the swipe-refresh layout, the right bar icon, the
 * guess-you-like list, the search box and the search progress bar. It casts each view into the
 * matching target field, then loads the home tab title string through the context behind source.
 * unbind nulls the eight view fields and leaves title as it is.
 */
package com.hc.shop.ui.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

/**
 * Typed on T, so the same binding also serves subclasses of HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout that lacks one of these ids fails binding, and the
        // quoted field name appears in the message.
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_bar_left, "field 'tvLeft'");
        target.tvLeft = (TextView) finder.castView(view, R.id.tv_bar_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = (MultiStateView) finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight'");
        target.ivBarRight = (ImageView) finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");
        view = finder.findRequiredView(source, R.id.recyclerView_like, "field 'recyclerViewGuessLike'");
        target.recyclerViewGuessLike = (RecyclerView) finder.castView(view, R.id.recyclerView_like, "field 'recyclerViewGuessLike'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.pb_search, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.pb_search, "field 'progressBar'");
        // The title is a resource string rather than a view, so it is read through the context
        // behind source instead of through a view lookup.
        Context context = finder.getContext(source);
        target.title = context.getResources().getString(R.string.mainTab_home);
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvLeft = null;
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.ivBarRight = null;
        target.recyclerViewGuessLike = null;
        target.etContent = null;
        target.progressBar = null;
    }
}
