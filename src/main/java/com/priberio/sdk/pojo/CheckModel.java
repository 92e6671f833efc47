/*
 * Holds a single code string behind a plain getter and setter.
 */
package com.priberio.sdk.pojo;

/**
 * 机型兼容检测的返回数据
 */
public class CheckModel {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
