/*
 * Retrofit callback carrying the DataListener that RequestExecutor sets just before enqueueing;
 * presenter callbacks read it back.
 */
package com.library.base_mvp.net;

import retrofit2.Callback;

/**
 * 网络回调基类，携带数据监听器
 */
public abstract class BaseCallback<T> implements Callback<T> {
    DataListener listener;

    public DataListener getListener() {
        return listener;
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

}
