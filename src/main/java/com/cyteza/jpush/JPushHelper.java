package com.cyteza.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Small helpers around the push alias: network state, alias format and a toast from any thread.
 */
public class JPushHelper {

    // An alias may hold letters, digits, Chinese characters and _!@#$&*+=.|
    private static final Pattern ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isValidAlias(String alias) {
        return ALIAS.matcher(alias).matches();
    }

    // Push callbacks may come on a worker thread, so the toast is shown on the main thread.
    public static void showToast(final String toast, final Context context) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, toast, Toast.LENGTH_SHORT).show());
    }
}
