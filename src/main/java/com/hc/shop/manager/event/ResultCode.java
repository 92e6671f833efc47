/*
 * Wraps an int outcome code with constants for none (0), success (1) and failure (-1); nothing
 * limits the field to these three values.
 */
package com.hc.shop.manager.event;

public class ResultCode {

    public final static int NONE = 0;
    public final static int SUCCESS = 1;
    public final static int FAILURE = -1;

    private int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
