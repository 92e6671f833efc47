/*
 * Mutable field holder with no behaviour; callers read and write the fields directly.
 */
package com.priberio.sdk.pojo;

/**
 * 扫码查询接口的返回数据
 */
public class CallbackData {
    public int code;
    public String erpip;
    public String msg;
    public String point;
}
