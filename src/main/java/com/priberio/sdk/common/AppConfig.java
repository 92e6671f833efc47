/*
 * Process-wide mutable settings shared by the SDK through public static fields: the application
 * context, device identity, location, user and session tokens, screen and preview sizes, timeouts
 * and server-check keys. Network code reads several of them, such as userIdOrDefault, model, imei,
 * longitude, latitude and machineCheckKey, while building requests, so they must be set before
 * those calls run.
 */
package com.priberio.sdk.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConfig {
	public static Context appContext;
	public static final int defaultCodeLength = 55;
	
	/**
	 * 1000*60*60*24 = 86,400,000 ms, computed in int arithmetic and widened to long; it stays
	 * below the int limit.
	 */
	public static final long oneDayMillis = 1000 * 60 * 60 * 24;
	
	public static final int modeNone = 0;
	public static final int modeSingle = 1;
	public static final int modeZero = 0;
	
	public static final int typeZero=0;
	public static final int typeOne=1;
	
	public static final int orientationZero=0;
	public static final int orientationOne=1;
	
	public static final int flagOff=0;
	public static final int flagOn=1;
	
	public static final long shortDelayMillis = 100;
	public static final long longDelayMillis = 200;
	
	public static int scanMode = modeNone;
	public static int scanType = typeZero;
	public static int previewWidth = 720;
	public static int displayWidth=720;
	public static int viewWidth = 720;
	public static int cameraWidth=720;
	
	public static int previewHeight = 960;
	public static int displayHeight=960;
	public static int maxPictureHeight=1920;
	public static int maxPictureWidth=1280;
	public static int dialogWidth=125;
	public static int dialogHeight=126;
	public static int minDialogWidth = 200;
	public static int minDialogHeight = 600;
	
	public static final int baseYear=1900;
	public static long shortTimeoutMillis = 2000;
	public static long longTimeoutMillis = 3000;
	
	/**
	 * Copied once at class load, so it starts at 2000 and does not follow later changes to
	 * shortTimeoutMillis.
	 */
	public static long connectTimeoutMillis = shortTimeoutMillis;
	public static long retryDelayMillis = 100;
	
	public static int cropTop=170;
	public static int cropBottom=200;
	/**
	 * Takes 170 from cropTop at class load; changing cropTop later leaves this value as it was.
	 */
	public static int cropOffset=cropTop;
	public static boolean enabled = true;
	
	/**
	 * Evaluated once, through Environment, when the class is first loaded, so the path is fixed
	 * for the process.
	 */
	public static final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
    public static final String qrcodeDirPath = externalStoragePath + File.separator + "Qrcode" + File.separator;
	public static int zoomLevel = 0;
    public static int exposureLevel = 0;
    /**
     * -1 marks an unknown coordinate; request builders send an empty string in its place.
     */
    public static double longitude = -1;
    public static double latitude = -1;
    public static String address = "";
    public static String brand = "";
    public static String model = "";
    public static String imei = "";
    
    public static String userId = "0";
    public static String sessionToken = "";
    public static String deviceToken = "";
    
    public static boolean debugMode=false;
    public static String osVersion="";
    /**
     * Request builders reset this to "-1" whenever it is null or empty before sending.
     */
    public static String userIdOrDefault="-1";
    
	public static String appKey="";
	public static String packageName="";
    public static long checkIntervalMillis = oneDayMillis;
    /**
     * Built once at class initialization from brand and model as they stand then; assigning brand
     * or model later does not change these two preference keys.
     */
    public static String machineCheckKey = brand + "__" + model + "_priberio_checkmachine_key";
    public static String machineCheckTimeKey = brand + "__" + model + "_priberio_checkmachine_time_key";
    
    public static List<Integer> resultCodes = new ArrayList<>();
    public static String defaultVersionCode="1";
    public static String defaultSdkCode="73";
    
}
