/*
 * Callback that delivers one string to the caller.
 */
package com.priberio.sdk.callback;

public interface StringListener {
    void onText(String text);
}
