/*
 * Four int fields that callers fill and read directly; no logic.
 */
package com.priberio.sdk.pojo;

/**
 * sdk验证接口的返回数据
 */
public class SdkCheckResult {
    public int code;
    public int maxDistance;
    public int minDistance;
    public int picQuality;
}
