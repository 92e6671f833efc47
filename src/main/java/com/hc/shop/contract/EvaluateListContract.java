/*
 * Adds to DataView calls that load evaluations, load union evaluations, and load more union
 * evaluations from a start position.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评价列表Contract
 */
public interface EvaluateListContract extends DataView {
    void loadEvaluates();
    void loadUnionEvaluates();
    void loadMoreUnionEvaluates(int start);
}
