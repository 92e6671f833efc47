/*
 * Callback for a status code with a reason; declares named code constants from -1 to 1 and from
 * 10001 to 10007.
 */
package com.priberio.sdk.callback;

public interface StatusListener {
    int CODE_NONE = -1;
    int CODE_OK = 0;
    int CODE_FAILED = 1;

    int CODE_10001 = 10001;
    int CODE_10002 = 10002;

    int CODE_10003 = 10003;
    int CODE_10004 = 10004;
    int CODE_10005 = 10005;

    int CODE_10006 = 10006;
    int CODE_10007 = 10007;

    void onStatus(int code, String reason);
}
