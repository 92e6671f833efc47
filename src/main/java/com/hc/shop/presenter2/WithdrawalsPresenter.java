/*
 * Connects a withdrawal screen to its loader. Three request methods each show the loading dialog
 * and then call the loader. Status and the returned WithdrawalsModel come back through the
 * WithdrawalsView callbacks to the WithdrawalView.
 */
package com.hc.shop.presenter2;

import com.hc.shop.contract.WithdrawalContract;
import com.hc.shop.model.WithdrawalsModel;
import com.hc.shop.ui.view.WithdrawalView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

public class WithdrawalsPresenter extends PresenterWrapper<WithdrawalView> implements com.hc.shop.view.WithdrawalsView {

    /**
     * Cast in the field initializer; a presenter that is not a WithdrawalContract throws
     * ClassCastException at construction.
     */
    private WithdrawalContract model = (WithdrawalContract) getPresenter();

    public WithdrawalsPresenter(WithdrawalView callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.WithdrawalPresenter(this, this);
    }

    @Override
    public void start() {
    }

    @Override
    public void showLoading() {
        getCallback().showLoading();
    }

    @Override
    public void hideLoading() {
        getCallback().hideLoading();
    }

    /**
     * @param entity 提现数据
     * @desc 展示提现数据
     */
    @Override
    public void showWithdrawals(WithdrawalsModel entity) {
        getCallback().showWithdrawal(entity);
    }

    /**
     * 提现数据
     */
    public void withdraw(String price) {
        // The price string is passed as received; it is not parsed or checked here.
        showLoadingDialog();
        model.withdraw(price);
    }

    /**
     * 提现数据
     */
    public void submitWithdrawal(String price, String bankName, String branchName) {
        showLoadingDialog();
        // Price, bank name and branch name are passed unchecked in that order to applyWithdrawal.
        model.applyWithdrawal(price, bankName, branchName);
    }

    /**
     * 查询提现信息
     */
    public void loadWithdrawals() {
        showLoadingDialog();
        // loadWithdrawals calls loadWithdrawalLimit; the result reaches the view through
        // showWithdrawals.
        model.loadWithdrawalLimit();
    }
}
