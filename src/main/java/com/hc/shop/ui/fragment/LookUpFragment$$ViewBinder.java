/*
 * Connects LookUpFragment to its content layout. bind stores the title text, state switcher,
 * swipe-refresh container, brand grid, right-hand bar icon and search field in the fragment's
 * fields and loads the lookup tab title into target.title; unbind nulls the six view fields. A
 * missing id makes findRequiredView fail at bind time with the quoted field description.
 */
package com.hc.shop.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hc.shop.R;
import com.kennyc.view.MultiStateView;

public class LookUpFragment$$ViewBinder<T extends LookUpFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * 关联界面
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_bar_title, "field 'tvTitle'");

        view = finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'");
        target.multiStateView = finder.castView(view, R.id.multi_state_view, "field 'multiStateView'");

        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefreshLayout'");

        view = finder.findRequiredView(source, R.id.rv_hot_brand, "field 'rvHotBrand'");
        target.rvHotBrand = finder.castView(view, R.id.rv_hot_brand, "field 'rvHotBrand'");

        // The right-hand bar icon is bound even though the fragment hides it in setupViews, so the
        // layout must still contain it.
        view = finder.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight'");
        target.ivBarRight = finder.castView(view, R.id.iv_bar_right, "field 'ivBarRight'");

        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");

        // Unlike the views, the title is a resource string resolved through the context that owns
        // source.
        target.title = finder.getContext(source).getResources().getString(R.string.mainTab_lookup);
    }

    /**
     * 取消关联
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.multiStateView = null;
        target.swipeRefreshLayout = null;
        target.rvHotBrand = null;
        target.ivBarRight = null;
        target.etContent = null;
    }
}
