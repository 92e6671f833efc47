/*
 * Forwards the clicked view's id to callback, which must be set before any click.
 */
package com.priberio.sdk.util;

import android.view.View;

import com.priberio.sdk.callback.IntListener;

final class IdClickListener implements View.OnClickListener {

    IntListener callback;

    @Override
    public void onClick(View v) {
        callback.onValue(v.getId());
    }
}
