/*
 * Keeps one shared loading dialog in static state. showLoadingWithMessage reuses it while it is
 * showing for the same owner Activity; otherwise it builds a new one, then sets its text and shows
 * it. dismissLoading hides it and drops it. Each constructor runs initView, which stores the text
 * view in a static field, so messages go to the most recently built dialog.
 */
package com.library.base_mvp.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.library.base_mvp.R;

public class LoadingDialog extends Dialog {
    private static LoadingDialog instance;
    private static TextView messageView;

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_Loading);
        // The owner is recorded only for Activity contexts; showLoadingWithMessage compares it
        // with the caller.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        window.setDimAmount(0f);
        //加载布局
        View loadingView = getLayoutInflater().inflate(R.layout.layout_lib_loading_view, null);
        messageView = loadingView.findViewById(R.id.textView);
        setContentView(loadingView);
    }

    public static LoadingDialog showLoading(Context context) {
        showLoadingWithMessage(context, "");
        return instance;
    }

    /**
     * 进入等待动画
     *
     * @param context
     * @param message
     */
    public static LoadingDialog showLoadingWithMessage(Context context, String message) {
        //防止快速快速重复点击造成显示多个dialog
        if (instance == null || !instance.isShowing()
                || (context instanceof Activity && instance.getOwnerActivity() != context)) {
            // If Activity B calls while a dialog owned by Activity A is showing, a new dialog is
            // built for B.
            instance = new LoadingDialog(context);
        }
        messageView.setText(message);
        if (!instance.isShowing()) {
            try {
                // Exceptions from show() are only printed, so callers still get the instance back.
                instance.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * 结束等待动画
     */
    public static void dismissLoading() {
        if (instance == null || !instance.isShowing())
            return;
        instance.dismiss();
        instance = null;
    }

}
