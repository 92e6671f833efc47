package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评论Contract
 */
public interface ReviewContract extends DataView{
    /**
     * Both values arrive as Strings.
     */
    void showReview(String creditPointsTotal, String introduceLink);
}
