/*
 * Ties a PresenterWrapper to BaseActivity and shows the UI the wrapper asks for. The wrapper is
 * created when the layout is inflated, its onCreate runs once the content is bound, and its
 * onDestroy follows the activity's. Toasts and messages go through Toast, and loading dialogs
 * through the static LoadingDialog.
 */
package com.library.base_mvp.ui.activity;

import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Toast;

import com.library.base_mvp.loading.LoadingDialog;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.view.MvpView;

/**
 *
 * Mvp Activity
 */
public abstract class MvpActivity<P extends PresenterWrapper> extends BaseActivity implements MvpView{

    private P presenter;
    /**
     * 获取presenter
     */
    public P getPresenter() {
        return this.presenter;
    }

    /**
     * Returns the same object as getPresenter.
     */
    public P getCallback() {
        return this.presenter;
    }

    /**
     * 创建presenter
     */
    protected abstract P createPresenter();

    @Override
    protected View inflateView(@LayoutRes int layoutId) {
        // The wrapper is created here because BaseActivity inflates before applyLayout ends in
        // onContentReady, so it exists when its onCreate is due; each layout call makes a fresh
        // wrapper.
        this.presenter = createPresenter();
        return super.inflateView(layoutId);
    }

    @Override
    protected void onContentReady() {
        if (this.presenter != null) {
            this.presenter.onCreate();
        }

    }

    /**
     * These overrides only call super; the wrapper's onStart, onPause and onStop are not invoked
     * from this class.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // super runs first, unregistering from EventBus, and then the wrapper tears down its
        // presenter.
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    public void showToast(final String message) {
        Toast.makeText(MvpActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastRes(@StringRes int resId) {
        Toast.makeText(MvpActivity.this, getString(resId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingRes(@StringRes int resId) {
        // Once the activity is finishing, a late request opens no dialog.
        if (MvpActivity.this != null && !MvpActivity.this.isFinishing()) {
            LoadingDialog.showLoadingWithMessage(MvpActivity.this, getResources().getString(resId)).show();
        }
    }

    @Override
    public void showLoadingDialog() {
        if (MvpActivity.this != null && !MvpActivity.this.isFinishing()) {
            LoadingDialog.showLoading(MvpActivity.this).show();
        }
    }

    public void showProgressDialog() {
        showLoadingDialog();
    }

    public void showProgress() {
        showLoadingDialog();
    }

    public void hideProgress() {
        hideLoadingDialog();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
