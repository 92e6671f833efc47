package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 简单Contract
 */
public interface SimpleContract extends DataView {
}
