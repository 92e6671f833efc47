/*
 * Callback that delivers an id, an int result and text together.
 */
package com.priberio.sdk.callback;

public interface ResultListener {
    void onResult(int id, int result, String text);
}
