/*
 * Retrofit callback split into hooks: a response calls onSuccess, which calls onNext, and a
 * failure calls onError; both paths then call onFinish, which calls onCompleted, so a subclass can
 * override either pair.
 */
package com.library.base_mvp.net;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 简化的回调
 */
public class SimpleCallback<T> extends BaseCallback<T> {

    //数据获取完毕
    public void onFinish(){
        onCompleted();
    }
    //数据获取错误
    public void onError(Throwable t){

    }
    //数据获取成功
    public void onSuccess(T t){
        onNext(t);
    }

    public void onCompleted(){

    }

    public void onNext(T t){

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(response.body());
        onFinish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
        onFinish();
    }
}
