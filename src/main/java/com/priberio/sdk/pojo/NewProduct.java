/*
 * Field-only record of one scan upload: who scanned, the code, position, time and device details;
 * scantype is its only int field.
 */
package com.priberio.sdk.pojo;

/**
 * 扫码上传的数据
 */
public class NewProduct {
    public String userid;
    public String lang;
    public int scantype;
    public String code;
    public String lon;
    public String lat;
    public String addr;
    public String timestamp;
    public String suntechkey;
    public String model;
    public String brand;
    public String imei;
    public String counterfeit;
    public String type;
    public String osversion;
    public String ostype;
    public String packgename;
}
