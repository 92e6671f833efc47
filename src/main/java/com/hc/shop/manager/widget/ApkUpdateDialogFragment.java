package com.hc.shop.manager.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.hc.shop.R;
import com.hc.shop.model.ApkVersionModel;

/**
 * 发现新版本的提示框：“立即更新”交给回调开始下载
 */
public class ApkUpdateDialogFragment extends DialogFragment {

    private ApkVersionModel apkVersion;
    private OnUpdateListener listener;

    public static ApkUpdateDialogFragment newInstance(ApkVersionModel apkVersion, OnUpdateListener listener) {
        ApkUpdateDialogFragment fragment = new ApkUpdateDialogFragment();
        fragment.apkVersion = apkVersion;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (a turn, a restored process) without its version and callback: it
        // goes, and MainActivity, which asks for the version on every create, offers the update again.
        if (apkVersion == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.widget_apk_update_title, apkVersion.getAppVersion()))
                .setNegativeButton(R.string.widget_cancel, null)
                .setPositiveButton(R.string.widget_apk_update_now, (dialog, which) -> listener.onUpdate())
                .create();
    }

    public interface OnUpdateListener {
        void onUpdate();
    }
}
