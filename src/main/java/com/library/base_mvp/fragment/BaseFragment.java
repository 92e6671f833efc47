/*
 * Adds empty show, first-visible and hide callbacks and an activity launcher to the presenter
 * fragment, so subclasses override only the callbacks they need.
 */
package com.library.base_mvp.fragment;

import android.content.Intent;

import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.FragmentLifecycleView;

public abstract class BaseFragment<P extends PresenterWrapper> extends PresenterFragment<P> implements FragmentLifecycleView {

    protected static final String TAG = BaseFragment.class.getName();

    @Override
    public void onShow() {
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onHide() {
    }

    /**
     * Uses the host activity as both context and launcher, so the fragment must be attached when
     * this is called.
     */
    public void openActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivity(intent);
    }
}
