/*
 * Adds to DataView calls that load a user's questions and answers, and load more after a given
 * item count.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 我的问答Contract
 */
public interface MyQAContract extends DataView {
    void loadMyQa(String uId);
    void loadMoreMyQa(int itemCount, String uId);
}
