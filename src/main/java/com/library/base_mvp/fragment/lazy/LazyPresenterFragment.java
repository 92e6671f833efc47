/*
 * Defers a fragment's real content until it first becomes visible, showing a loading placeholder
 * in the meantime, and drives the presenter from the fragment lifecycle. onLazyCreate either loads
 * at once or sets a FrameLayout that holds the placeholder as content. A later visible hint then
 * runs onLazyLoad with the saved state. The lifecycle methods are final; subclasses use the
 * onVisible and onLazy hooks instead, while start, stop, pause and view destruction are forwarded
 * to the presenter.
 */
package com.library.base_mvp.fragment.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.library.base_mvp.R;
import com.library.base_mvp.loading.LoadingDialog;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.FragmentLifecycleView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public abstract class LazyPresenterFragment<P extends PresenterWrapper> extends LazyContentFragment implements FragmentLifecycleView {
    /**
     * Argument key: false loads the content in onLazyCreate whatever the visibility, and a missing
     * key keeps lazy loading on.
     */
    public static final String ARG_LAZY_LOAD = "intent_boolean_lazyLoad";

    private final String TAG = LazyPresenterFragment.class.getName();

    private P presenter;

    public P getPresenter() {
        return presenter;
    }


    /**
     * Keeps onLazyLoad from running twice for the same view.
     */
    private boolean lazyLoaded = false;
    private boolean lazyEnabled = true;

    /**
     * Kept so that the deferred onLazyLoad gets the same bundle as onLazyCreate.
     */
    private Bundle savedState;


    /**
     * Makes onVisibleStart and onVisibleStop alternate between the hint changes and
     * onStart/onStop.
     */
    private boolean userVisible = false;
    private FrameLayout container;


    @Override
    protected final void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);

        final Bundle args = getArguments();
        if (args != null) {
            lazyEnabled = args.getBoolean(ARG_LAZY_LOAD, lazyEnabled);
        }

        if (lazyEnabled) {
            // Example: with the hint false here the placeholder is shown; a later
            // setUserVisibleHint(true) finds lazyLoaded false and a content view present, and
            // loads.
            if (getUserVisibleHint() && !lazyLoaded) {
                this.savedState = savedInstanceState;
                onLazyLoad(savedInstanceState);
                lazyLoaded = true;
            } else {
                this.savedState = savedInstanceState;
                container = new FrameLayout(getHostContext());
                container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

                final View contentView = LayoutInflater.from(getHostContext()).inflate(R.layout.fragment_lazy_loading, null/*不能传parent，因为是作为contentView*/);
                container.addView(contentView);
            /*将占位View放进内容区域，切不能进行bind*/
                super.setContentView(container);
            }
        } else {
            onLazyLoad(savedInstanceState);
            lazyLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(final boolean visible) {
        super.setUserVisibleHint(visible);
        // Loads at most once per view and only once a content view exists; the first load is
        // followed by onVisibleResume.
        if (visible && !lazyLoaded && getContentView() != null) {
            onLazyLoad(savedState);
            lazyLoaded = true;

            onVisibleResume();
        }

        // Also runs right after a load in the same call, so the first time the fragment is visible
        // it receives onLazyLoad, onVisibleResume and onVisibleStart in that order.
        if (lazyLoaded && getContentView() != null) {
            if (visible) {
                userVisible = true;

                onVisibleStart();
            } else {
                userVisible = false;

                onVisibleStop();
            }
        }
    }



    @Override
    public void setContentLayout(int layoutId) {
        // With lazy loading on and the current content view attached to a parent, the new layout
        // replaces the placeholder inside container instead of replacing the content view.
        if (lazyEnabled && getContentView() != null && getContentView().getParent() != null) {
            container.removeAllViews();
            // Inflated with container for its layout params but not attached, so the addView below
            // attaches it once.
            final View contentView = layoutInflater.inflate(layoutId, container, false/*parent 已存在*/);
            //use butterknife
            ButterKnife.bind(this, contentView/*这里不能用占位View, 必须用内容区域View*/);
            EventBus.getDefault().register(this);
            container.addView(contentView);
        } else {
            super.setContentLayout(layoutId);
        }
        // Runs on every call in both branches, so a second call replaces the presenter.
        presenter = createPresenter();

    }

    @Override
    public void setContentView(View contentView) {
        if (lazyEnabled && getContentView() != null && getContentView().getParent() != null) {
            container.removeAllViews();
            container.addView(contentView);
        } else {
            super.setContentView(contentView);
        }
    }

    @Deprecated
    @Override
    public final void onStart() {
        super.onStart();

        // Restores onVisibleStart when the fragment starts again while still visible, pairing with
        // the onVisibleStop in onStop.
        if (lazyLoaded && !userVisible && getUserVisibleHint()) {
            userVisible = true;
            onVisibleStart();
        }

        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Deprecated
    @Override
    public final void onStop() {
        super.onStop();

        if (lazyLoaded && userVisible && getUserVisibleHint()) {
            userVisible = false;
            onVisibleStop();
        }

        if (presenter != null) {
            presenter.onStop();
        }
    }

    protected void onVisibleStart() {
    }

    protected void onVisibleStop() {
    }


    protected void onLazyLoad(final Bundle savedInstanceState) {
    }


    protected void onVisibleResume() {
    }

    protected void onLazyPause() {
    }

    protected void onLazyDestroyView() {
    }

    @Deprecated
    @Override
    public final void onResume() {
        super.onResume();

        if (lazyLoaded) {
            onVisibleResume();
        }
    }
    @Deprecated
    @Override
    public final void onPause() {
        super.onPause();

        if (lazyLoaded) {
            onLazyPause();
        }
        if (presenter != null) {
            presenter.onPause();
        }
    }
    @Deprecated
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (lazyLoaded) {
            onLazyDestroyView();
        }
        // the content is loaded again once a new view is created
        lazyLoaded = false;

        // The presenter receives onDestroy when the view is destroyed, although the fragment
        // itself may live on.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
    abstract protected P createPresenter();

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastRes(int res) {
        Toast.makeText(getActivity(), getString(res), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingRes(int res) {
        LoadingDialog.showLoadingWithMessage(getActivity(), getString(res)).show();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
    }

}
