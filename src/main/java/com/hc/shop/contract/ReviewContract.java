/*
 * Adds to DataView one void submitReview call that takes waresId and content Strings.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评论Contract
 */
public interface ReviewContract extends DataView{
    void submitReview(String waresId, String content);
}
