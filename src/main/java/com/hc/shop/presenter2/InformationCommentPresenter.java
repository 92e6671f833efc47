/*
 * Loads, pages and submits comments on one information item for the current customer. Load methods
 * pass the item id plus UserSession.getCustCode() to the interactor. submitComment first checks
 * the text in the edit box and reaches the interactor only when that text is non-empty. Results
 * come back through the view overrides and are passed on to the screen callback.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;
import android.widget.EditText;

import com.hc.shop.R;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.InformationCommentModel;
import com.hc.shop.contract.InformationCommentInteractor;
import com.hc.shop.view.InformationCommentView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class InformationCommentPresenter extends PresenterWrapper<com.hc.shop.ui.view.InformationCommentView> implements InformationCommentView{

    private InformationCommentInteractor model;

    public InformationCommentPresenter(com.hc.shop.ui.view.InformationCommentView callback) {
        super(callback);
        model = (InformationCommentInteractor) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.InformationCommentPresenter(this,this);
    }

    @Override
    public void loadData() {

    }

    public void loadComments(String informationId){
        model.loadFirstPage(informationId, UserSession.getCustCode());
    }

    /**
     * Reads the text straight from the EditText, so commentEdit must not be null.
     */
    public void submitComment(String informationId, EditText commentEdit){

        String commentContent = commentEdit.getText().toString();
        // TextUtils.isEmpty is true for a null or zero-length string, so an empty box shows a
        // toast and sends nothing. The text is not trimmed, so a comment of only spaces passes the
        // check.
        if (TextUtils.isEmpty(commentContent)){
            showToastRes(R.string.comment_content_not_null);
        }else{
            // The loading dialog opens only on the path that actually submits, just before the
            // request.
            showLoadingDialog();
            model.submitComment(informationId,UserSession.getCustCode(),commentContent);
        }
    }

    public void loadCommentsPage(int page,String informationId){
        // Argument order for loadNextPage is page, item id, then customer code. loadComments uses
        // loadFirstPage, which takes no page.
        model.loadNextPage(page,informationId,UserSession.getCustCode());
    }

    @Override
    public void showInformationComments(List<InformationCommentModel> comments) {
        getCallback().showComments(comments);
    }

    @Override
    public void appendInformationComments(List<InformationCommentModel> comments) {
        getCallback().appendComments(comments);
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showEmpty() {
        getCallback().hideLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    @Override
    public void showCommentError() {
        getCallback().showEmpty();
    }

    @Override
    public void onCommentSuccess() {
        getCallback().showLoading();
    }

    @Override
    public void resetList() {
        getCallback().showLoading();
    }
}
