/*
 * Base presenter that turns Retrofit replies into screen updates. createCallback and
 * createCheckedCallback build BaseCallbacks that hide the loading dialog and hand the response
 * body to the callback's DataListener. On failure they run onRequestFailure, which reaches the
 * onLoadFailed hook. Every MvpView method is forwarded to the callback object given at
 * construction, so the presenter drives toasts and dialogs without holding the activity type.
 * checkResult screens BaseModel replies, and onDestroy releases the subscription set through
 * unsubscribe.
 */
package com.library.base_mvp.mvp.presenter.base;

import android.support.annotation.StringRes;

import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.mvp.presenter.DataView;
import com.library.base_mvp.mvp.view.BaseView;
import com.library.base_mvp.net.BaseCallback;
import com.library.base_mvp.ui.view.MvpView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * presenter扩展类方便使用
 */
public abstract class BasePresenter<View extends BaseView> implements DataView,MvpView{


    protected static final String TAG = BasePresenter.class.getName();
    /**
     * Released by unsubscribe; it is left alone while it is null or holds no subscriptions.
     */
    private rx.subscriptions.CompositeSubscription subscription;
    private View view; //画面
    /**
     * Receives every forwarded UI call; when it is null, toasts, messages and dialog calls are
     * silently dropped.
     */
    private MvpView callback; //回调
    public BasePresenter(View view, MvpView callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * 获取回调
     */
    public <T> T getCallback() {
        // Unchecked cast to whatever type the caller expects; a wrong type surfaces as a
        // ClassCastException at the caller's assignment, not here.
        return (T)callback;
    }

    public View getView() {
        return view;
    }

    //画面请求失败
    protected void onRequestFailure() {
        // By default this is the only reaction to a failed request; subclasses override
        // onLoadFailed to show an error state.
        onLoadFailed();
    }

    protected void onLoadFailed() {
    }

    protected void onStateReset() {
    }

    /**
     * Returns the same callback as createCallback, which hides the loading dialog on both success
     * and failure.
     */
    protected <T> BaseCallback<T> defaultCallback() {
        return createCallback();
    }

    /**
     * Takes what RequestExecutor.execute returns; the request is already enqueued by then.
     */
    protected void execute(String request) {
    }

    protected void addSubscription(String request) {
    }

    protected <T> BaseCallback<T> createCallback() {
        return new BaseCallback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // The dialog is hidden before the listener runs, so a dialog the listener opens
                // itself stays up.
                hideLoadingDialog();
                // Retrofit gives a null body for unsuccessful HTTP codes, so the listener can
                // receive null; with no listener set, the body is dropped.
                if(getListener()!=null) {
                    getListener().onData(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Only transport or conversion errors land here; HTTP error codes arrive in
                // onResponse instead.
                t.printStackTrace();
                onRequestFailure();
                hideLoadingDialog();
            }
        };
    }

    /**
     * On failure this variant leaves the loading dialog up when isHideLoading is false; a
     * successful response always hides it.
     */
    protected <T> BaseCallback<T> createCheckedCallback(boolean isHideLoading) {
        return new BaseCallback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                hideLoadingDialog();
                if(getListener()!=null) {
                    getListener().onData(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                t.printStackTrace();
                onRequestFailure();
                if(isHideLoading) {
                    hideLoadingDialog();
                }
            }
        };
    }
    /**
     * 检测rest请求返回数据
     */
    public boolean checkResult(BaseModel baseModel) {
        // Example: a null model returns false, and isSuccess() true returns true; any error
        // message other than the two matched below is shown as a toast and returns false.
        if (baseModel != null) {
            if (baseModel.isSuccess()) {
                return true;
            } else if ("使用了不适宜的身份登录系统".equals(baseModel.getErrorMsg())) {
                // These two messages return false with no toast, leaving the user-facing reaction
                // to the caller.
                return false;
            } else if ("error, 当前用户不存在！".equals(baseModel.getErrorMsg())) {
                return false;
            } else {
                showToast(baseModel.getErrorMsg());
                return false;
            }
        } else {
            return false;
        }
    }


    //错误消息回调，默认不处理
    public void onErrorMessage(String message){

    }

    /**
     * Called from onDestroy; it cancels every subscription added to the set.
     */
    public void unsubscribe() {
        if (subscription != null && subscription.hasSubscriptions()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onCreate() {
        //创建
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        //离开
    }

    @Override
    public void onDestroy() {
        //取消所有请求
        unsubscribe();
    }

    /**
     * Each UI method below passes straight to callback when it is present.
     */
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

    @Override
    public void reload() {

    }
}
