/*
 * Presenter-backed activity with empty fragment-visibility hooks and a plain navigation helper.
 */
package com.library.base_mvp.ui.activity;

import android.content.Intent;

import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.FragmentLifecycleView;

public abstract class NavigableActivity<P extends PresenterWrapper> extends MvpActivity<P> implements FragmentLifecycleView {

    protected static final String TAG = NavigableActivity.class.getName();

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    /**
     * 导航到目标Activity
     * @param target 目标Activity
     */
    public void navigateTo(Class target){
        // Starts the target with a bare intent, so no KEY_TITLE extra is passed and the target
        // keeps its default title.
        startActivity(new Intent(this, target));
    }
}
