/*
 * Adds to DataView a single call that loads the common-problems list.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 常见问题Contract
 */
public interface CommonProblemContract extends DataView {
    void loadCommonProblems();
}
