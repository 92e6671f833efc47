package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 问题详情Contract
 */
public interface QaDetailContract extends DataView{
    void showQa(int pageNo);
    void showQaReply(int id, int pageNo);
    /**
     * refundAmount is an int, while remitAmount is passed as a String.
     */
    void showQaDetail(int id, String remitAmount, int refundAmount, String handle);
}
