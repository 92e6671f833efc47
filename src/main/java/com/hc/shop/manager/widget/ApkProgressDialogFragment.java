/*
 * Wraps a horizontal ProgressDialog, scaled 0 to 100, in a DialogFragment; the caller shows it and
 * then feeds progress through updateProgress.
 */
package com.hc.shop.manager.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.hc.shop.R;

/**
 * 新版本下载进度框（0~100），下载中不可取消
 */
public class ApkProgressDialogFragment extends DialogFragment {

    private ProgressDialog dialog;

    /**
     * The activity argument is not used; the dialog takes its activity from getActivity when it is
     * built.
     */
    public static ApkProgressDialogFragment newInstance(Activity activity) {
        return new ApkProgressDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new ProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(getString(R.string.widget_apk_downloading));
        dialog.setMax(100);
        setCancelable(false);
        return dialog;
    }

    /**
     * Before onCreateDialog runs the dialog is null and the value is dropped.
     */
    public void updateProgress(int progress) {
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }
}
