/*
 * Receives the response body that a finished request hands to its callback's listener.
 */
package com.library.base_mvp.net;

/**
 * 简单的数据接口
 */
public interface DataListener<T> {
    void onData(T data);
}
