/*
 * Pairs one Retrofit call with a DataListener: the listener-taking methods store it and return
 * this, and execute attaches it to the callback and enqueues the call.
 */
package com.library.base_mvp.net;

import retrofit2.Call;

/**
 * 数据请求执行工具
 */
public class RequestExecutor<T> {

	private Call<T> call;
	DataListener listener;
	public RequestExecutor(Call<T> call) {
		this.call = call;
	}

	public RequestExecutor withListener(DataListener<T>listener){
		this.listener=listener;
		return this;
	}

	public RequestExecutor<T> doOnSuccess(DataListener<T> listener) {
		return withListener(listener);
	}

	public RequestExecutor<T> listen(DataListener<T> listener) {
		return withListener(listener);
	}

	public RequestExecutor<T> onSuccess(DataListener<T> listener) {
		return withListener(listener);
	}

	public RequestExecutor<T> a(DataListener<T> listener) {
		return withListener(listener);
	}

	public String subscribe(BaseCallback<T> callback) {
		return execute(callback);
	}

	public String a(BaseCallback<T> callback) {
		return execute(callback);
	}

	/**
	 * The listener is set before enqueueing so the callback sees it when the reply arrives; a
	 * Retrofit Call can be enqueued only once, so a second execute on the same executor throws
	 * IllegalStateException.
	 */
	public String execute(BaseCallback<T> callback) {
		callback.setListener(listener);
		call.enqueue(callback);
		return "";
	}
}
