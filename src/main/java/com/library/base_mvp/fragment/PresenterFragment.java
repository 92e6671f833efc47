/*
 * Attaches a presenter to the toolbar fragment and answers the view's feedback calls with toasts
 * and a loading dialog. The subclass's createPresenter builds the presenter in onCreateView,
 * before the layout is inflated, so it already exists when onViewCreated runs initView and
 * initData. The lifecycle overrides only pass through to the superclass and never notify the
 * presenter.
 */
package com.library.base_mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.library.base_mvp.loading.LoadingDialog;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.view.MvpView;

public abstract class PresenterFragment<P extends PresenterWrapper> extends ToolbarFragment implements MvpView {

    /**
     * Null until onCreateView runs, and replaced with a new instance each time the view is
     * recreated.
     */
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empty default, so subclasses need not implement the abstract hook from the toolbar fragment.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected abstract P createPresenter();

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastRes(@StringRes int res) {
        Toast.makeText(getActivity(), getString(res), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingRes(@StringRes int res) {
        LoadingDialog.showLoadingWithMessage(getContext(), getContext().getResources().getString(res)).show();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(getContext()).show();
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialog.showLoading(getContext()).show();
    }

    /**
     * Both hide methods dismiss the same dialog, and both message-less show methods open the same
     * one.
     */
    @Override
    public void hideLoadingDialog() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {

    }


}
