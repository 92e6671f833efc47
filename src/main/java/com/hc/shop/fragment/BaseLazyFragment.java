package com.hc.shop.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page that builds its view at once but loads its data only the first time it is shown.
 * lazyLoad is posted, so the pager's and tabs' selection listeners have run when it starts.
 */
public abstract class BaseLazyFragment extends Fragment {

    private boolean viewReady;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void afterViewInit();

    protected abstract void initData();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        afterViewInit();
        initData();
        viewReady = true;
        tryLazyLoad(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad(getView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    private void tryLazyLoad(View view) {
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            view.post(this::lazyLoad);
        }
    }
}
