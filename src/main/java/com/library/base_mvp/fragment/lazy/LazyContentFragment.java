/*
 * Lets a subclass supply its view from a hook rather than by returning it: onCreateView stores the
 * inflater and container, calls onLazyCreate, then returns whatever contentView that hook left.
 * setContentLayout needs the stored inflater and container, so it belongs inside onLazyCreate; it
 * inflates, binds views with ButterKnife and registers with EventBus. onDestroyView undoes the
 * registration and drops the view references.
 */
package com.library.base_mvp.fragment.lazy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * A fragment whose content view is set from onLazyCreate instead of being returned by onCreateView.
 */
public class LazyContentFragment extends Fragment {
    protected LayoutInflater layoutInflater;
    private ViewGroup container;
    private View contentView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        this.container = container;
        onLazyCreate(savedInstanceState);
        // Null if onLazyCreate set no content view, leaving the fragment without UI.
        return contentView;
    }

    protected void onLazyCreate(Bundle savedInstanceState) {
    }

    public Context getHostContext() {
        // getActivity() is null while the fragment is detached, so this throws then.
        return getActivity().getApplicationContext();
    }

    /**
     * Inflates the layout as the content view, binds its views and registers for events.
     */
    public void setContentLayout(int layoutId) {
        setContentView(layoutInflater.inflate(layoutId, container, false));
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public View findView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // setContentLayout is the only registration here, so fragments that never called it skip
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        contentView = null;
        container = null;
    }

    @Subscribe
    public void onEvent(String event) {
    }
}
