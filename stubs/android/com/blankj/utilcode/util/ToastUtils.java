// Stands in for blankj utilcode's ToastUtils (com.blankj.utilcode.util): short toasts on the running application.
package com.blankj.utilcode.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
    }
}
