/*
 * Prepares and submits the order confirmation screen. Loading confirm-order data and addresses,
 * and submitting the order, go to an inner AddressContract presenter, whose callbacks here pass
 * results on to the ConfirmOrderView. showConfirmOrderJump turns grouped products into one flat
 * list: a header row followed by that group's detail rows, with totals on each group's last row.
 * buildAddOrderParam walks such a list back into groups to build the order request, treating a row
 * with a null t as a header and leaving out gift rows.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.ConfirmOrderDetailList;
import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.ShopCarOrWaresJumpToConfirmOrderModel;
import com.hc.shop.view.MoneyScoreAddressView;
import com.hc.shop.contract.AddressContract;
import com.hc.shop.presenter.AddressPresenter;
import com.hc.shop.ui.view.ConfirmOrderView;
import com.hc.shop.utils.ClickUtils;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPresenter extends PresenterWrapper<ConfirmOrderView> implements MoneyScoreAddressView {

    private AddressContract model;

    public ConfirmOrderPresenter(ConfirmOrderView callback) {
        super(callback);
        model = (AddressContract) getPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AddressPresenter(this, this);
    }

    @Override
    public void onCreate() {

    }

    /**
     * The request goes through loadMoneyScore, and its answer comes back through showMoneyScore.
     */
    public void submitOrder(String custCode, String content) {
        showLoadingDialog();
        model.loadMoneyScore(custCode, content);
    }

    public void loadConfirmOrder() {
        model.loadConfirmOrderData();
    }

    public void refresh() {
        model.loadMyAddress();
    }

    public AddOrderParam buildAddOrderParam(List<ConfirmOrderHeaderModel> headerDatas, String custMsg, String dispatchWay,
                                            int integralUse, String addressId, String isInvoice, String invoiceTitle, String invoiceCompany,
                                            String invoiceCreditCode, String invoiceAddress, String invoiceBank, String invoiceAccount,
                                            String invoicePhone) {
        // Returns null after a toast when no address id is given, so callers must check for null
        // before submitting.
        if (TextUtils.isEmpty(addressId)) {
            showToast("收货地址不能为空");
            return null;
        }
        AddOrderParam addOrderParam = new AddOrderParam();
        List<AddOrderParam.ProductList> productListApplyOrder = new ArrayList<>();
        addOrderParam.setCustCode(UserSession.getCustCode2());
        addOrderParam.setCustMsg(custMsg);
        addOrderParam.setDispatchWay(dispatchWay);
        addOrderParam.setIntegralUse(integralUse);
        // Integer.valueOf throws NumberFormatException if addressId is not a decimal integer.
        addOrderParam.setAddressId(Integer.valueOf(addressId));
        addOrderParam.setIsInvoice(isInvoice);
        addOrderParam.setInvoiceTitle(invoiceTitle);
        addOrderParam.setInvoiceCompany(invoiceCompany);
        addOrderParam.setInvoiceCreditCode(invoiceCreditCode);
        addOrderParam.setInvoiceAddress(invoiceAddress);
        addOrderParam.setInvoiceBank(invoiceBank);
        addOrderParam.setInvoiceAccount(invoiceAccount);
        addOrderParam.setInvoicePhone(invoicePhone);
        addOrderParam.setRemark("");

        for (int position = 0; position < headerDatas.size(); position++) {
            // Only header rows start a group; item rows reached by the outer loop are passed over.
            if (headerDatas.get(position).t == null) {
                AddOrderParam.ProductList productList = new AddOrderParam.ProductList();
                productList.setUnionesId(headerDatas.get(position).getUnionesId());
                productList.setChooseNoConstructionPrice(headerDatas.get(position).getChooseNoConstructionPrice());
                List<AddOrderParam.ProductList.Product> products = new ArrayList<>();

                // Scans the rows after the header until the next header or the end. For rows H0,
                // p1, p2, H1, p3: p1 and p2 are added, then H1 sets nextPosition to 2 so the outer
                // increment lands on H1. H1's scan adds p3 and stops at the last row. Since the
                // outer loop passes over item rows anyway, the jump only saves rescanning them.
                int nextPosition = position;
                for (int j = position + 1; j < headerDatas.size(); j++) {
                    //如果是头部,就结束循环
                    if (headerDatas.get(j).t == null) {
                        nextPosition = j - 1;
                        break;
                    } else {
                        //如果不是赠品就添加到详情中
                        if (headerDatas.get(j).t.isbugetfree != null && headerDatas.get(j).t.isbugetfree) {//是赠品
                        } else {
                            // Rows whose isbugetfree is true are gifts and are left out of the
                            // order; a null flag counts as not a gift.
                            AddOrderParam.ProductList.Product product = new AddOrderParam.ProductList.Product();
                            product.setProdId(headerDatas.get(j).t.getProdId());
                            product.setProdNum(headerDatas.get(j).t.getProdNum());
                            products.add(product);
                            //如果是商品的尾部
                            if (j == headerDatas.size() - 1) {
                                nextPosition = j;
                                break;
                            }
                        }
                    }
                }
                productList.setProduct(products);
                productListApplyOrder.add(productList);
                position = nextPosition;
            }
        }

        addOrderParam.setProductList(productListApplyOrder);
        return addOrderParam;
    }

    @Override
    public void showConfirmOrderJump(ShopCarOrWaresJumpToConfirmOrderModel data) {
        // Usable points fall back to 0 when ClickUtils.isNumeric rejects the string, so
        // Integer.valueOf only sees text that passed that check.
        int integral = ClickUtils.isNumeric(data.getUsableIntegral()) ? Integer.valueOf(data.getUsableIntegral()) : 0;
        int number = 0;
        List<ConfirmOrderHeaderModel> detailDatas = new ArrayList<>();
        for (ShopCarOrWaresJumpToConfirmOrderModel.ProductList productList : data.getProductList()) {
            //生成头部的信息
            detailDatas.add(new ConfirmOrderHeaderModel(true, productList.getUnionesName(), productList.getUnionesId(), true, true,
                    productList.isChooseNoConstructionPrice()));
            // Computes per-group totals. For example, 2 items at 10.5 and 1 at 3 give totalProdNum
            // 3 and totalMoney 24.0, summed in float.
            float totalMoney = 0f;
            int totalProdNum = 0;
            for (ShopCarOrWaresJumpToConfirmOrderModel.ProductList.Product product : productList.getProduct()) {
                totalProdNum = product.getProdNum() + totalProdNum;
                float price = product.getPrice().floatValue();
                totalMoney += (product.getProdNum() * price);
            }
            // number adds up item counts over all groups, gift items included, and becomes the
            // view's overall count.
            number += totalProdNum;
            for (int j = 0; j < productList.getProduct().size(); j++) {
                ShopCarOrWaresJumpToConfirmOrderModel.ProductList.Product product = productList.getProduct().get(j);
                ConfirmOrderDetailList confirmOrderDetailList = new ConfirmOrderDetailList();
                // Each detail row starts checked, with its price, product fields and gift flag
                // copied from the product.
                confirmOrderDetailList.setCarId("");
                confirmOrderDetailList.setCheck(true);
                confirmOrderDetailList.setPrice(product.getPrice());
                confirmOrderDetailList.setProdId(product.getProdId());
                confirmOrderDetailList.setProdNum(product.getProdNum());
                confirmOrderDetailList.setProdName(product.getProdName());
                confirmOrderDetailList.setThumPath(product.getThumPath());
                confirmOrderDetailList.setIsbugetfree(product.getIsbugetfree());
                // Only the group's last row is marked as the end and carries the group's totals;
                // the other rows have end set to false.
                if (j == productList.getProduct().size() - 1) {
                    confirmOrderDetailList.setEnd(true);
                    confirmOrderDetailList.setTotalProdNum(totalProdNum);
                    confirmOrderDetailList.setTotalProdPrice(totalMoney);
                } else {
                    confirmOrderDetailList.setEnd(false);
                }
                ConfirmOrderHeaderModel confirmOrderHeaderModel = new ConfirmOrderHeaderModel(confirmOrderDetailList);
                // The group's no-construction choice is copied onto every detail row as well as
                // onto the header.
                confirmOrderHeaderModel.setChooseNoConstructionPrice(productList.isChooseNoConstructionPrice());
                detailDatas.add(confirmOrderHeaderModel);
            }
        }
        // The overall money passed to the view comes from data.getTotalMoney, not from the
        // per-group sums above.
        getCallback().showConfirmOrder(detailDatas, number, data.getTotalMoney().floatValue(), data.getDiscountInfo(), integral);
    }

    @Override
    public void showMoneyScore(MoneyScoreModel data) {
        getCallback().showMoneyScore(data);
    }

    @Override
    public void showMyAddresses(List<MyAddressModel> addresses) {
        getCallback().showAddresses(addresses);
    }
}
