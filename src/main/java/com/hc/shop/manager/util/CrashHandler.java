/*
 * Installs itself as the process-wide default uncaught-exception handler. On a crash it builds one
 * text report from the Build fields, the app version and device info, and the stack trace, sends
 * it to logcat, writes it to a file on external storage, and then kills the process. init must run
 * first: it stores the application context that every report step uses and remembers the previous
 * default handler. getAppInfo, getHardwareInfo and saveLog are static and need only a Context, so
 * other code can call them outside a crash.
 */
package com.hc.shop.manager.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并记录错误报告.
 */
public class CrashHandler implements UncaughtExceptionHandler {

    /**
     * Handler that was installed before init ran; it is kept so a crash not handled here can still
     * be passed on.
     */
    private UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类

    private static CrashHandler instance = null;    // CrashHandler实例

    /**
     * Application context set by init; it is null until then, and handleException passes it
     * straight to the report builders.
     */
    private Context context; // 程序的Context对象

    private CrashHandler() {

    }

    /**
     * Lazily creates the single shared instance on the first call.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                instance = new CrashHandler();
            }
        }
        return instance;
    }

    /**
     * The application context stays valid for the whole process, unlike an activity. The old
     * handler must be read before the replacement, because afterwards
     * getDefaultUncaughtExceptionHandler would return this object.
     */
    public void init(Application application) {
        context = application.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns true for any non-null throwable, so the previous handler is
        // reached only when ex is null. Otherwise the thread waits 2 seconds, then the process is
        // killed and System.exit(1) is called as a further stop.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }


    /**
     * The report order is hardware fields, then app info, then the stack trace. The same string is
     * logged and written to the file. True is returned even if the file write fails, because
     * saveLog only prints its IOException.
     */
    private boolean handleException(Throwable ex) {
        boolean result = false;
        if (ex == null) {
            return result;
        }
        ex.printStackTrace();
        StringBuilder builder = new StringBuilder();
        builder.append(getHardwareInfo(context));
        builder.append(getAppInfo(context));
        builder.append(getExceptionInfo(ex));
        Log.e("CrashHandler", "handlerException: "+builder.toString() );
        saveLog("shopLog", builder.toString(), context);
        return true;
    }


    /**
     * 获取错误日志
     *
     * @param e 错误信息
     * @return 错误日志
     */
    private String getExceptionInfo(Throwable e) {
        // Prints the full stack trace, including causes, into an in-memory buffer so it can be
        // joined to the report text.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        printWriter.close();
        return "错误信息：\n" + writer.toString();
    }

    /**
     * 获取APP信息
     *
     * @param context 上下文
     * @return app信息
     */
    public static String getAppInfo(Context context) {
        // If the package lookup throws, the whole string is replaced by the fallback, so the model
        // and SDK lines are lost too.
        String appInfo = "";
        try {
            appInfo = "软件版本：" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "\n";
            appInfo += "设备型号:" + android.os.Build.MODEL + "\n";
            appInfo += "设备SDK版本:" + android.os.Build.VERSION.SDK_INT + "\n";
            appInfo += "设备的系统版本:" + android.os.Build.VERSION.RELEASE + "\n";
        } catch (Exception e) {
            e.printStackTrace();
            appInfo = "未知版本";
        }
        return appInfo;
    }

    /**
     * 获取手机硬件信息
     *
     * @param context 上下文
     * @return 硬件信息
     */
    public static String getHardwareInfo(Context context) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("硬件信息：\n");
        try {
            // Reads every field declared on Build by reflection; get(null) works only for static
            // fields. Each one is written as a name=value line. An exception on any field, such as
            // a null value reaching toString, ends the loop and keeps only the lines already
            // written.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                sBuffer.append(field.getName() + "=" + field.get(null).toString());
                sBuffer.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sBuffer.toString();
    }


    /**
     * @param title     日志名称
     * @param content   内容
     * @param mContext  上下文
     */
    public static void saveLog(String title, String content, Context mContext) {
        // The directory is shopLog under the external storage root; mkdir creates only that one
        // level and its result is not checked.
        File file = new File(Environment.getExternalStorageDirectory() + "/shopLog/");
        if (!file.exists()) {
            file.mkdir();
        }
        // With title "shopLog" the path is .../shopLog/shopLog.log. FileWriter without an append
        // flag truncates the file, so each report replaces the previous one.
        String fileName = file.getPath() + "/" + title + ".log";
        try {
            PrintWriter pw = new PrintWriter(new FileWriter(fileName));
            pw.println(content);
            if (pw != null) {
                pw.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
