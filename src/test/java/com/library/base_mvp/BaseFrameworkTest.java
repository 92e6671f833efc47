/*
 * Covers the base MVP framework that every screen's requests go through. Gson reads the response
 * envelope into a BaseModel subclass, and checkResult on a presenter decides success and whether
 * to toast. RequestExecutor passes a Retrofit Call's body to listeners and then to a presenter
 * callback. A Screen records what the presenter asks of its view, and AnsweredCall answers
 * synchronously, so each test can assert right after subscribing.
 */
package com.library.base_mvp;

import com.google.gson.Gson;
import com.library.base_mvp.model.BaseModel;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.net.BaseCallback;
import com.library.base_mvp.net.RequestExecutor;
import com.library.base_mvp.ui.view.MvpView;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on in the base framework: the envelope, checkResult, the request chain. */
public class BaseFrameworkTest {
    /**
     * The envelope parameterised on itself: getValue yields the first entry of rows, as the first
     * test shows.
     */
    static class Row extends BaseModel<Row> {
        String name;
    }

    /** Records what a presenter asks of its screen. */
    static class Screen implements MvpView {
        /**
         * Only toasts and the loading dialog's show and hide are recorded, in call order.
         */
        final List<String> events = new ArrayList<>();
        public void showToast(String message) { events.add("toast:" + message); }
        public void showToastRes(int resId) { }
        public void showLoadingRes(int resId) { }
        public void showLoadingDialog() { events.add("show"); }
        public void hideLoadingDialog() { events.add("hide"); }
        public void showMessage(String msg) { }
    }

    static class Presenter extends BasePresenter {
        int failures;
        Presenter(Screen screen) { super(null, screen); }
        /**
         * Counts calls of the failure hook that the default callback runs when a request fails.
         */
        @Override protected void onLoadFailed() { failures++; }
        <T> BaseCallback<T> callback() { return defaultCallback(); }
    }

    /** A call that answers at once with the given body, or fails when it is null. */
    static class AnsweredCall<T> implements Call<T> {
        final T body;
        AnsweredCall(T body) { this.body = body; }
        public void enqueue(Callback<T> callback) {
            // Answers inside enqueue on the calling thread, so the outcome is already known when
            // subscribe returns.
            if (body == null) callback.onFailure(this, new IOException("offline"));
            else callback.onResponse(this, Response.success(body));
        }
        /**
         * Only the enqueue path is exercised; a synchronous execute is not supported.
         */
        public Response<T> execute() { throw new UnsupportedOperationException(); }
        public boolean isExecuted() { return true; }
        public void cancel() { }
        public boolean isCanceled() { return false; }
        /**
         * Returns itself, so a cloned call answers the same way.
         */
        public Call<T> clone() { return this; }
        public Request request() { return null; }
        public Timeout timeout() { return Timeout.NONE; }
    }

    @Test
    public void envelopeSucceedsOnlyOnTheSuccessCodeAndCarriesTheTotal() {
        // total arrives as the string "12" and getTotal gives the int 12.
        Row ok = new Gson().fromJson("{\"code\":\"000000\",\"total\":\"12\",\"rows\":[{\"name\":\"brake pad\"}]}", Row.class);
        assertTrue(ok.isSuccess());
        assertEquals(12, ok.getTotal());
        assertEquals("brake pad", ok.getValue().name);
        // Any code other than 000000 is a failure, and errorMsg is kept as sent.
        Row failed = new Gson().fromJson("{\"code\":\"100001\",\"errorMsg\":\"密码错误\"}", Row.class);
        assertFalse(failed.isSuccess());
        assertEquals("密码错误", failed.getErrorMsg());
    }

    @Test
    public void checkResultToastsTheErrorExceptTheTwoSilentMessages() {
        Screen screen = new Screen();
        Presenter presenter = new Presenter(screen);
        Gson gson = new Gson();
        assertTrue(presenter.checkResult(gson.fromJson("{\"code\":\"000000\"}", Row.class)));
        // Only this message is toasted; the next two fail without a toast, and null fails without
        // one too, as the final events list shows.
        assertFalse(presenter.checkResult(gson.fromJson("{\"code\":\"1\",\"errorMsg\":\"库存不足\"}", Row.class)));
        assertFalse(presenter.checkResult(gson.fromJson("{\"code\":\"1\",\"errorMsg\":\"使用了不适宜的身份登录系统\"}", Row.class)));
        assertFalse(presenter.checkResult(gson.fromJson("{\"code\":\"1\",\"errorMsg\":\"error, 当前用户不存在！\"}", Row.class)));
        assertFalse(presenter.checkResult(null));
        assertEquals(List.of("toast:库存不足"), screen.events);
    }

    @Test
    public void requestChainDeliversTheBodyToItsListenerAndFailuresToTheFailureHook() {
        Screen screen = new Screen();
        Presenter presenter = new Presenter(screen);
        Row row = new Row();
        List<Row> received = new ArrayList<>();
        new RequestExecutor<>(new AnsweredCall<>(row)).doOnSuccess(received::add).subscribe(presenter.callback());
        // The a/a chain is another spelling of doOnSuccess/subscribe, and both deliver the same
        // body to the listener.
        new RequestExecutor<>(new AnsweredCall<>(row)).a(received::add).a(presenter.<Row>callback());
        assertEquals(List.of(row, row), received);
        // A failing call never reaches the listener and runs the failure hook once.
        new RequestExecutor<Row>(new AnsweredCall<>(null)).listen(received::add).subscribe(presenter.callback());
        assertEquals(2, received.size());
        assertEquals(1, presenter.failures);
        // Each of the three requests ends with hide, and none shows the dialog or toasts,
        // including the offline failure.
        assertEquals(List.of("hide", "hide", "hide"), screen.events);
    }
}
