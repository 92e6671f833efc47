/*
 * Callback that delivers one int value to the caller.
 */
package com.priberio.sdk.callback;

public interface IntListener {
    void onValue(int value);
}
