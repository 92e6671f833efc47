/*
 * Adds to DataView one void showTag call that takes dataList and urlObj Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 标签Interactor
 */
public interface TagInteractor extends DataView{
    void showTag(String dataList, String urlObj);
}
