/*
 * Extends DataView with three void calls. Both page loads take an int replyID, and loadNextQaPage
 * puts an int loadedCount before it.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 问题详情Contract
 */
public interface QaDetailContract extends DataView{
    void loadFirstQaPage(int replyID);
    void loadNextQaPage(int loadedCount, int replyID);
    void submitQa(int commentID, String content, int commentatorID, String commentator);
}
