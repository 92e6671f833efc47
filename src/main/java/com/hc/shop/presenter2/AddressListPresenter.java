/*
 * Connects an address-list presenter to a UI list view. onCreate loads the list, and the
 * forwarding methods pass ids to the presenter held in model. showMyAddresses records the
 * default-address state in UserSession before it hands the full, unchanged list to the view's
 * showAddresses.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.MyAddressContract;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.presenter.MyAddressPresenter;
import com.hc.shop.ui.view.MyAddressView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.List;

public class AddressListPresenter extends PresenterWrapper<MyAddressView> implements com.hc.shop.view.MyAddressView {

    private MyAddressContract model;

    public AddressListPresenter(MyAddressView callback) {
        super(callback);
        model = (MyAddressContract) getPresenter();
    }

    @Override
    public void onCreate() {
        model.loadAddressList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyAddressPresenter(this, this);
    }

    public void deleteAddress(int position, String addressId) {
        model.setDefaultAddress(position, addressId, UserSession.getCustCode());
    }
    @Override
    public void showMyAddresses(List<MyAddressModel> myAddressModels) {
        // remember the first address marked as default, if any
        boolean hasDefault = false;
        // Only the first entry whose isDefault is exactly "Y" is saved; e.g. for flags N, Y, Y the
        // second address is stored and the loop stops. A null flag or "y" never matches, because
        // equals is called on the literal.
        for (MyAddressModel myAddressModel : myAddressModels) {
            if ("Y".equals(myAddressModel.getIsDefault())) {
                UserSession.saveDefaultAddress(myAddressModel);
                UserSession.setHasDefaultAddress(true);
                hasDefault = true;
                break;
            }
        }
        // An empty list or a list with no "Y" entry sets the flag to false, so a true value left
        // by an earlier load does not survive; the previously saved address itself is not cleared
        // here.
        if (!hasDefault) {
            UserSession.setHasDefaultAddress(false);
        }

        ((MyAddressView) getCallback()).showAddresses(myAddressModels);
    }
    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {

    }

    public void loadAddresses(String addressId) {
        model.deleteAddress(addressId);
    }
}
