/*
 * Adds to DataView one void loadWaresQa call that takes an int warID.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 商品问题列表Model
 */
public interface WaresQAListModel extends DataView {
    void loadWaresQa(int warID);
}
