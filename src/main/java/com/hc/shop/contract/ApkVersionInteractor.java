/*
 * Adds to DataView one void check that takes an int versionCode and a downloadUrl String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 版本信息Interactor
 */
public interface ApkVersionInteractor extends DataView {
    void checkApkVersion(int versionCode, String downloadUrl);
}
