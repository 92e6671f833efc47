/*
 * Extends DataView with two void calls: showComments takes an int size and a String, and
 * showCommentError takes a message.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 评论列表Interactor
 */
public interface CommentListInteractor extends DataView{
    void showComments(int size, String commentList);
    void showCommentError(String errorMsg);
}
