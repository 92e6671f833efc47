/*
 * Adds to DataView one void loadEvaluates call that takes a single String.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评价Contract
 */
public interface EvaluateContract extends DataView{
    void loadEvaluates(String canConfirm);
}
