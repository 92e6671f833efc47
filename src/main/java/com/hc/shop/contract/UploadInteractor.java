/*
 * Extends DataView with showFile, which takes a java.io.File, and showUrl, which takes one String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;
import java.io.File;

/**
 * 上传Interactor
 */
public interface UploadInteractor extends DataView {
    void showFile(File file);
    void showUrl(String errorImg);
}
