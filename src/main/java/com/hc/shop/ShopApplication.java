package com.hc.shop;

import android.app.Application;

import com.hc.shop.manager.util.CrashHandler;
import com.library.base_mvp.prefs.AppPreferences;
import com.priberio.sdk.AppInitializer;
import com.xs.util.AppUtil;

import org.xutils.x;

/**
 * The app's Application: sets up preferences, the crash handler, the shared context, xUtils and the scan SDK
 * (JPush, Umeng share and Baidu have no init call in their stand-ins, so none is made here).
 */
public class ShopApplication extends Application {

    private static ShopApplication instance;

    public static ShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtil.init(this);
        AppPreferences.init(this);
        CrashHandler.getInstance().init(this);
        x.Ext.init(this);
        AppInitializer.init(this);
    }
}
