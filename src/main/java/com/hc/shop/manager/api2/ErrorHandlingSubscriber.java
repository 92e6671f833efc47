/*
 * Base RxJava subscriber that leaves onNext to subclasses, does nothing on completion and shows
 * errors to the user through whichever target it was built with.
 */
package com.hc.shop.manager.api2;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;


import rx.Subscriber;

public abstract class ErrorHandlingSubscriber<T> extends Subscriber<T> {

    private Context context;
    private View view;

    public ErrorHandlingSubscriber(Context context) {
        this.context = context;
    }

    public ErrorHandlingSubscriber(View view) {
        this.view = view;
    }

    public ErrorHandlingSubscriber() {
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Logs the stack trace, then shows the message as a Toast if a context was given, else as a
     * Snackbar if a view was given; the no-arg form only logs.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (context != null) Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        else if (view != null) Snackbar.make(view, e.getMessage(), Snackbar.LENGTH_SHORT).show();
    }
}
