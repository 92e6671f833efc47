/*
 * Lifecycle callbacks that a presenter can receive from its host.
 */
package com.library.base_mvp.view;

public interface PresenterLifecycle {

    void onCreate();

    void onStart();

    void onPause();

    void onStop();

    void onDestroy();
}
