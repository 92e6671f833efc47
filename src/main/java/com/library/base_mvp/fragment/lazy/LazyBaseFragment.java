/*
 * Gives lazily loaded presenter fragments the same empty visibility callbacks and activity
 * launcher as the non-lazy base.
 */
package com.library.base_mvp.fragment.lazy;

import android.content.Intent;

import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.FragmentLifecycleView;

public abstract class LazyBaseFragment<P extends PresenterWrapper> extends LazyPresenterFragment<P> implements FragmentLifecycleView {

    protected static final String TAG2 = LazyBaseFragment.class.getName();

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
     * The fragment must be attached, since the host activity supplies the context and starts the
     * intent.
     */
    public void openActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivity(intent);
    }


}
