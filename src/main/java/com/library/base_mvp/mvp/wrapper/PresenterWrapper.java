/*
 * Adapter that an activity owns: it builds its BasePresenter in the constructor, forwards toasts,
 * messages and loading dialogs to the CallBack (the activity in MvpActivity's case), and relays
 * lifecycle calls to the presenter. onCreate runs loadData and then start, instead of the
 * presenter's onCreate. onStart, onPause, onStop and onDestroy pass through whenever the presenter
 * exists.
 */
package com.library.base_mvp.mvp.wrapper;

import android.support.annotation.StringRes;

import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.view.BaseView;
import com.library.base_mvp.ui.view.MvpView;
import com.library.base_mvp.view.PresenterLifecycle;

/**
 *
 * 封装presenter对Activity等外部调用
 */
public abstract class PresenterWrapper<CallBack extends MvpView> implements BaseView, com.library.base_mvp.view.base.MvpView,PresenterLifecycle {

    protected static final String TAG = PresenterWrapper.class.getName();
    private CallBack callback;
    /**
     * 实际处理逻辑的Presenter
     *
     */
    private BasePresenter presenter;

    public PresenterWrapper(CallBack callback) {
        this.callback = callback;
        // createPresenter runs inside this constructor, before the subclass's field initialisers,
        // so it must not read subclass fields; callback is already set by then.
        this.presenter = createPresenter();
    }

    //创建Presenter
    protected abstract BasePresenter createPresenter();

    /**
     * 获取callback
     */
    protected CallBack getCallback() {
        return this.callback;
    }

    /**
     * Unchecked cast; asking for the wrong presenter subclass throws a ClassCastException at the
     * caller.
     */
    protected <T extends BasePresenter> T getPresenter() {
        return (T) this.presenter;
    }

    @Override
    public void showToast(String message) {
        if(callback!=null){
            callback.showToast(message);
        }
    }

    @Override
    public void showToastRes(@StringRes int resId) {
        if(callback!=null){
            callback.showToastRes(resId);
        }
    }

    @Override
    public void showLoadingRes(@StringRes int resId) {
        if(callback!=null){
            callback.showLoadingRes(resId);
        }
    }

    @Override
    public void showLoadingDialog() {
        if(callback!=null){
            callback.showLoadingDialog();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if(callback!=null){
            callback.hideLoadingDialog();
        }
    }

    @Override
    public void showMessage(String msg) {
        if(callback!=null){
            callback.showMessage(msg);
        }
    }

    /**
     * The screen's first load: wrappers put it in loadData() or start(), or override onCreate().
     */
    @Override
    public void onCreate() {
        // loadData runs first, then start; both are empty by default, and the presenter's own
        // onCreate is not called here.
        loadData();
        start();
    }

    public void loadData() {
    }

    public void start() {
    }

    @Override
    public void onStart() {
        if (this.presenter != null) {
            this.presenter.onStart();
        }
    }

    @Override
    public void onPause() {
        if (this.presenter != null) {
            this.presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        if (this.presenter != null) {
            this.presenter.onStop();
        }
    }

    /**
     * Reaches BasePresenter.onDestroy, which cancels its subscriptions.
     */
    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }
}
