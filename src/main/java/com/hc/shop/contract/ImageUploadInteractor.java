/*
 * Extends DataView with three void calls, where only showImages takes a List<String> and the
 * others take only Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;
import java.util.List;

/**
 * 图片上传Interactor
 */
public interface ImageUploadInteractor extends DataView {
    void showUpload(String png, String data);
    void showUploadResult(String compress, String msg, String image);
    void showImages(List<String> file, String data);
}
