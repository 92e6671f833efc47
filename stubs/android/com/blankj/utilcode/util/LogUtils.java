// Stands in for blankj utilcode's LogUtils (com.blankj.utilcode.util): debug logs tagged with the calling class.
package com.blankj.utilcode.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    public static void d(Object... contents) {
        String caller = new Throwable().getStackTrace()[1].getClassName();
        Log.d(caller.substring(caller.lastIndexOf('.') + 1), TextUtils.join(" ", contents));
    }
}
