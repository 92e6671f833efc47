/*
 * Single callback delivering an ApkVersionModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.ApkVersionModel;
import com.library.base_mvp.activity.view.MvpView;

public interface ApkVersionView extends MvpView {
    void showApkVersion(ApkVersionModel apkVersionModel);
}
