/*
 * Inflates the subclass's layout, installs its toolbar as the activity's action bar, binds views
 * with ButterKnife and keeps the fragment on the EventBus while its view exists. onCreateView
 * inflates getLayoutId(). onViewCreated then wires the toolbar, the bindings and the bus, and only
 * after that calls initView and then initData. Toolbar clicks on the home item go to the
 * activity's back handling.
 */
package com.library.base_mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.library.base_mvp.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import qiu.niorgai.StatusBarCompat;

public abstract class ToolbarFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    View rootView;
    Toolbar toolbar;
    /**
     * Set in onViewCreated by casting the host, so a host that is not an AppCompatActivity fails
     * there with a ClassCastException.
     */
    AppCompatActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } catch (Exception ex) {
            // inflation errors are passed on to the caller
            throw new RuntimeException(ex);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (AppCompatActivity) getActivity();
        setHasOptionsMenu(true);
        // The layout needs a view with id toolbar; without one this is null and
        // setSupportActionBar receives null.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();


    protected abstract int getLayoutId();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setHomeIndicator(int resId) {
        activity.getSupportActionBar().setHomeAsUpIndicator(resId);
    }

    private void setHomeAsUpEnabled(boolean enabled) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
    }

    // the status bar gets the requested color
    public void applyStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(getActivity(), color);
    }

    private void setToolbarTitle(int resId) {
        if (toolbar != null)
            toolbar.setTitle(resId);
    }

    /**
     * Throws instead of returning null when the layout had no toolbar or the view is not yet
     * created.
     */
    protected Toolbar getToolbar() {
        if (toolbar == null) {
            throw new NullPointerException("toolbar should be init");
        }
        return toolbar;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            activity.onBackPressed();

        return true;
    }

    @Subscribe
    public void onEvent(String event) {
    }
}
