package com.priberio.sdk;

/**
 * 扫描的码类型: PRIBERIO_CODE 条/二维码, QR_CODE 二维码
 */
public enum CodeType {
    PRIBERIO_CODE(0), QR_CODE(1);
    public int value;

    CodeType(int value) {
        this.value = value;
    }
}
