/*
 * Connects an address-editing presenter to an areas UI view. createPresenter passes this wrapper
 * as both constructor arguments, and showAreas relays each province list to the UI callback.
 * onCreate starts the area load. addAddress and updateAddress hand the address unchanged to the
 * presenter held in model.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.AddressEditContract;
import com.hc.shop.manager.bean.MyAddress;
import com.hc.shop.model.AreasModel;
import com.hc.shop.ui.view.AreasView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class AddressEditPresenter extends PresenterWrapper<AreasView> implements com.hc.shop.view.AreasView {

    private AddressEditContract model;

    public AddressEditPresenter(AreasView callback) {
        super(callback);
        // The cast requires the object from getPresenter to implement AddressEditContract; if it
        // does not, construction throws ClassCastException.
        model = (AddressEditContract) getPresenter();
    }

    @Override
    public void onCreate() {
        model.loadAreas();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.AddressEditPresenter(this, this);
    }

    @Override
    public void showLoading() {
        getCallback().showEmpty();
    }

    @Override
    public void hideLoading() {
        getCallback().showLoading();
    }

    @Override
    public void showAreas(List<AreasModel> provinces) {
        ((AreasView) getCallback()).showAreas(provinces);
    }

    public void addAddress(MyAddress myAddress) {
        model.addAddress(myAddress);
    }

    public void updateAddress(MyAddress myAddress) {
        model.updateAddress(myAddress);
    }

}
