/*
 * Connects a collection presenter to the UI view. onCreate and loadMore both call loadCollections,
 * and removeCollection forwards an id unchanged. The showMyCollections callback relays the list to
 * the view's showCollections without changing it.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.CollectionContract;
import com.hc.shop.model.MyCollectionModel;
import com.hc.shop.ui.view.MyCollectionView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class CollectionPresenter extends PresenterWrapper<MyCollectionView> implements com.hc.shop.view.MyCollectionView {

    private CollectionContract model;

    public CollectionPresenter(MyCollectionView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement CollectionContract; if it
        // does not, construction throws ClassCastException.
        model = (CollectionContract) getPresenter();
    }

    @Override
    public void onCreate() {
        model.loadCollections();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.CollectionPresenter(this, this);
    }
    @Override
    public void showMyCollections(List<MyCollectionModel> myCollectionModels) {
        ((MyCollectionView) getCallback()).showCollections(myCollectionModels);

    }
    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    public void loadMore() {
        model.loadCollections();
    }

    public void removeCollection(String id) {
        model.removeCollection(id);
    }
}
