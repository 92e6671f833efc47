/*
 * Runs a screen-condition load one second after scheduleLoad is called, through the inner
 * DelayedLoadModel presenter that is created with this object as its callback.
 */
package com.hc.shop.presenter2;

import android.os.Handler;

import com.hc.shop.view.MarkerView;
import com.hc.shop.contract.DelayedLoadModel;
import com.hc.shop.presenter.ScreenByCarPresenter;
import com.hc.shop.ui.view.BrandFilterView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class DelayedLoadPresenter extends PresenterWrapper<BrandFilterView> implements MarkerView {
    private DelayedLoadModel model;

    public DelayedLoadPresenter(BrandFilterView callback) {
        super(callback);
        model = (DelayedLoadModel) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ScreenByCarPresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    public void scheduleLoad(String code) {
        // new Handler() binds to the calling thread's Looper, so scheduleLoad must run on a thread
        // that has one.
        Handler handler = new Handler();
        // The code is parsed only when the task runs, so a non-numeric code throws
        // NumberFormatException a second later on the handler's thread.
        Runnable runnable = () -> {
            // 加载数据
            model.loadScreenCondition(Integer.valueOf(code));
        };
        // 延迟指定时间后执行
        handler.postDelayed(runnable, 1000L);
    }
}
