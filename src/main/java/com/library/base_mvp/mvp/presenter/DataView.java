/*
 * Presenter lifecycle contract extended with a reload hook for refreshing a screen's data.
 */
package com.library.base_mvp.mvp.presenter;

import com.library.base_mvp.view.PresenterLifecycle;

public interface DataView extends PresenterLifecycle {

    void reload();

}
