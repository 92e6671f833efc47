/*
 * Pages through comments ten at a time for a pair of string keys, and posts new comments,
 * reporting to an InformationCommentView. loadFirstPage resets page to 1 and stores the server's
 * total. loadNextPage compares the caller's item count with that total and either calls showEmpty
 * or requests the following page and appends it. submitComment is independent of paging: it posts
 * a comment and, once checkResult accepts the reply, shows a toast and notifies the view. page and
 * total only hold meaningful values after a successful first load.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.InformationCommentInteractor;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.model.InformationCommentModel;
import com.hc.shop.view.InformationCommentView;
import com.library.base_mvp.net.SimpleCallback;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class InformationCommentPresenter
        extends BasePresenter<InformationCommentView>
        implements InformationCommentInteractor {

    private static final int PAGE_SIZE = 10;

    private int page;
    private int total;

    public InformationCommentPresenter(InformationCommentView viewState, MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        // Only the view's list is cleared here; page and total keep their values until the next
        // loadFirstPage.
        getView().resetList();
    }

    @Override
    public void loadFirstPage(String first,String second) {
        page = 1;
        execute(RequestHelper.getInformationComments(page,PAGE_SIZE,first,second)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        total = model.getTotal();
                        getView().showInformationComments(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void loadNextPage(int itemCount, String custId, String invId) {
        // Example: with total 12 and 10 comments shown, page 2 is fetched; at 12 shown no request
        // is made and showEmpty is called.
        if(itemCount >= total){
            getView().showEmpty();
        }else {
            page++;
            execute(RequestHelper.getInformationComments(page, PAGE_SIZE,custId,invId)
                    .subscribe(new SimpleCallback<InformationCommentModel>() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // step back so the failed page is requested again
                            page = page > 1 ? page - 1 : page;
                            // A failed next-page load is reported through showCommentError.
                            getView().showCommentError();
                        }

                        @Override
                        public void onSuccess(InformationCommentModel model) {
                            if(model.getData().size() > 0){
                                getView().appendInformationComments(model.getData());
                            }
                        }
                    }));
        }
    }

    @Override
    public void submitComment(String id, String commentDes, String phone) {
        execute(RequestHelper.addInformationComment(id,commentDes,phone)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        // A fixed success toast is shown before onCommentSuccess is called.
                        showToast("评论成功");
                        getView().onCommentSuccess();
                    }
                })
                .subscribe(createCallback()));
    }
}
