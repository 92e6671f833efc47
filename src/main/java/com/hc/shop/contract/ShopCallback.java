/*
 * Declares success and error callbacks outside DataView: onSuccess gets an int code, while onError
 * gets only Strings.
 */
package com.hc.shop.contract;

public interface ShopCallback {
    void onSuccess(int code, String msg, String s);

    void onError(String foot_Or_Header, String msg);
}
