/*
 * Loads and changes the current customer's collection list for a MyCollectionView. loadCollections
 * fetches the list and shows its data. removeCollection sends the customer code with the given id
 * through RequestHelper.addCollection and calls showLoading once checkResult accepts the reply.
 * Neither method touches the view when a reply is rejected.
 */
package com.hc.shop.presenter;

import com.hc.shop.contract.CollectionContract;
import com.hc.shop.manager.api.RequestHelper;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.view.MyCollectionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.view.base.MvpView;

public class CollectionPresenter
        extends BasePresenter<MyCollectionView>
        implements CollectionContract {

    public CollectionPresenter(MyCollectionView viewState,MvpView iView) {
        super(viewState,iView);
    }

    @Override
    protected void onStateReset() {
        
    }

    @Override
    public void loadCollections() {
        execute(RequestHelper.getMyCollections(UserSession.getCustCode())
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showMyCollections(model.getData());
                    }
                })
                .subscribe(createCallback()));
    }

    @Override
    public void removeCollection(String collectionId) {
        // Only the id and customer code are sent; the list held by the view is not changed by this
        // method.
        execute(RequestHelper.addCollection(UserSession.getCustCode(),collectionId)
                .doOnSuccess(model -> {
                    if(checkResult(model)){
                        getView().showLoading();
                    }
                })
                .subscribe(createCallback()));
    }
}
