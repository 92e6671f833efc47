package com.priberio.sdk;

/**
 * 扫描状态: SCAN_CODE(0) 扫码, CHECK_CODE(1) 验证
 */
public enum ScanType {
    SCAN_CODE(0), CHECK_CODE(1);
    public int value;

    ScanType(int value) {
        this.value = value;
    }
}
