/*
 * Adapts the confirm-order screen to the shared ConfirmOrderPresenter. Screen requests go to the
 * repository obtained from getPresenter, and the CheckoutView callbacks implemented here reshape
 * data before passing it to ConfirmOrderView2. showConfirmOrder flattens the per-shop product
 * lists into one list of header rows, each followed by its product rows. buildOrderParam walks
 * that same flat list back into per-shop product groups for the add-order request. Both build
 * methods stop on an empty address with a toast and return null, so callers must check for null
 * before submitting.
 */
package com.hc.shop.presenter2;

import android.text.TextUtils;

import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.AddGroupOrderParam;
import com.hc.shop.model.AddOrderParam;
import com.hc.shop.model.ConfirmOrderDetailList;
import com.hc.shop.model.ConfirmOrderHeaderModel;
import com.hc.shop.model.MoneyScoreModel;
import com.hc.shop.model.MyAddressModel;
import com.hc.shop.model.ShopCarOrWaresJumpToConfirmOrderModel;
import com.hc.shop.contract.ConfirmOrderRepository;
import com.hc.shop.presenter.ConfirmOrderPresenter;
import com.hc.shop.view.CheckoutView;
import com.hc.shop.ui.view.ConfirmOrderView2;
import com.hc.shop.utils.ClickUtils;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPresenter2 extends PresenterWrapper<ConfirmOrderView2> implements CheckoutView {

    /**
     * Cast to the repository interface. createPresenter builds a ConfirmOrderPresenter and passes
     * this object as both of its arguments.
     */
    private ConfirmOrderRepository model = (ConfirmOrderRepository) getPresenter();

    public ConfirmOrderPresenter2(ConfirmOrderView2 callback) {
        super(callback);
    }

    @Override
    protected BasePresenter createPresenter() {

        return new ConfirmOrderPresenter(this, this);
    }

    /**
     * 加载订单金额
     */
    public void loadOrderAmount(int type, int unionesId, int num) {
        showLoadingDialog();
        model.loadConfirmOrder(UserSession.getCustCode2(), type, unionesId, num);

    }

    /**
     * 加载地址
     */
    public void loadAddresses() {
        model.loadAddresses();
    }

    /**
     * 加载用户积分
     */
    public void loadMoneyScore() {
        model.loadMoneyScore();

    }

    public AddOrderParam buildOrderParam(List<ConfirmOrderHeaderModel> allOrderList, String message, String type,
                                         int needScore, String address, String isInvoice, String invoice) {
        AddOrderParam param = null;

        // The address is an id string. An empty one stops the order with a toast, and a
        // non-numeric one makes Integer.valueOf below throw NumberFormatException.
        if (TextUtils.isEmpty(address)) {
            showToast("收货地址不能为空");
            return null;
        } else {
            param = new AddOrderParam();
        }

        List<AddOrderParam.ProductList> productLists = new ArrayList<>();

        param.setCustCode(UserSession.getCustCode2());
        param.setCustMsg(message);
        param.setDispatchWay(type);
        param.setIntegralUse(needScore);
        param.setAddressId(Integer.valueOf(address));
        param.setIsInvoice(isInvoice);
        param.setInvoiceTitle(invoice);
        // The remark is always sent empty.
        param.setRemark("");

        // t 为空的是店铺头部，其后 t 不为空的项是该店铺的商品
        for (int i = 0; i < allOrderList.size(); i++) {
            ConfirmOrderHeaderModel confirmOrderHeaderModel = allOrderList.get(i);
            // Only header rows start a group. Each inner pass collects the product rows after the
            // header, then moves i so the outer loop resumes at the next header. Trace for [H1,
            // P1, P2, H2, P3]: at i=0 the inner loop adds P1 and P2, meets H2 at j=3 and sets i=2,
            // so i++ lands on H2. At i=3 it adds P3, reaches the last index and sets i=4, ending
            // the loop with two groups.
            if (confirmOrderHeaderModel.t == null) {
                AddOrderParam.ProductList productList = new AddOrderParam.ProductList();
                productList.setUnionesId(confirmOrderHeaderModel.getUnionesId());

                List<AddOrderParam.ProductList.Product> products = new ArrayList<>();
                // A header at the very end of the list gets a group with an empty product list,
                // because this loop does not run.
                for (int j = i + 1; j < allOrderList.size(); j++) {
                    ConfirmOrderDetailList orderDetailList1 = allOrderList.get(j).t;

                    if (orderDetailList1 == null) {
                        i = j - 1;
                        break;
                    }

                    AddOrderParam.ProductList.Product product = new AddOrderParam.ProductList.Product();
                    product.setProdId(orderDetailList1.getProdId());
                    product.setProdNum(orderDetailList1.getProdNum());
                    products.add(product);

                    // Moving i to the last index ends the outer loop without rescanning the
                    // product rows just consumed.
                    if (j == allOrderList.size() - 1) {
                        i = j;
                        break;
                    }

                }
                productList.setProduct(products);
                productLists.add(productList);
            }
        }

        param.setProductList(productLists);
        return param;
    }

    /**
     * Unlike buildOrderParam, this ignores allOrderList. It sends the single group purchase as the
     * groupId, num and unionesId fields instead of a product list.
     */
    public AddGroupOrderParam buildGroupOrderParam(List<ConfirmOrderHeaderModel> allOrderList, String message, String type,
                                                   int needScore, String address, String isInvoice, String invoice,
                                                   int groupId, int groupNum, int unionId) {
        AddGroupOrderParam param = null;

        if (TextUtils.isEmpty(address)) {
            showToast("收货地址不能为空");
            return null;
        } else {
            param = new AddGroupOrderParam();
        }

        param.setCustCode(UserSession.getCustCode2());
        param.setCustMsg(message);
        param.setDispatchWay(type);
        param.setIntegralUse(needScore);
        param.setAddressId(Integer.valueOf(address));
        param.setIsInvoice(isInvoice);
        param.setInvoiceTitle(invoice);

        param.setGroupId(groupId);
        param.setNum(groupNum);
        param.setUnionesId(unionId);
        param.setRemark("");

        return param;
    }

    @Override
    public void start() {

    }

    @Override
    public void showConfirmOrder(ShopCarOrWaresJumpToConfirmOrderModel shopCarOrder) {
        int integals = 0;
        // Usable points arrive as a string; anything ClickUtils.isNumeric rejects is passed to the
        // view as 0 points.
        if (ClickUtils.isNumeric(shopCarOrder.getUsableIntegral())) {
            integals = Integer.valueOf(shopCarOrder.getUsableIntegral());
        }

        List<ConfirmOrderHeaderModel> allOrderList = new ArrayList<>();
        int allProNum = 0;
        // Each shop becomes one header row followed by one row per product, in the order received.
        for (ShopCarOrWaresJumpToConfirmOrderModel.ProductList productList : shopCarOrder.getProductList()) {

            ConfirmOrderHeaderModel headerModel = new ConfirmOrderHeaderModel(true,
                    productList.getUnionesName(), productList.getUnionesId(), true, true);

            allOrderList.add(headerModel);

            int prodNum = 0;
            // Subtotals are summed in float as price times quantity. For example, products at 10 x
            // 2 and 5 x 1 give prodNum 3 and totalPrice 25.
            float totalPrice = 0;
            for (ShopCarOrWaresJumpToConfirmOrderModel.ProductList.Product product : productList.getProduct()) {
                prodNum = prodNum + product.getProdNum();
                float price = product.getPrice().floatValue();
                totalPrice += price * product.getProdNum();
            }
            allProNum = allProNum + prodNum;

            for (int i = 0; i < productList.getProduct().size(); i++) {

                ShopCarOrWaresJumpToConfirmOrderModel.ProductList.Product product = productList.getProduct().get(i);

                ConfirmOrderDetailList detailList = new ConfirmOrderDetailList();
                detailList.setCarId("");
                detailList.setCheck(true);
                detailList.setPrice(product.getPrice());
                detailList.setProdId(product.getProdId());
                detailList.setProdNum(product.getProdNum());
                detailList.setProdName(product.getProdName());
                detailList.setThumPath(product.getThumPath());

                // Only the shop's last product row carries the end flag and the shop's quantity
                // and price totals; the other rows get end=false.
                if (i == productList.getProduct().size() - 1) {
                    detailList.setEnd(true);
                    detailList.setTotalProdNum(prodNum);
                    detailList.setTotalProdPrice(totalPrice);
                } else {
                    detailList.setEnd(false);
                }
                allOrderList.add(new ConfirmOrderHeaderModel(detailList));
            }
        }

        // allProNum counts units across all shops, while the money total is taken from
        // shopCarOrder.getTotalMoney, not from the per-shop sums.
        getCallback().showConfirmOrder(allOrderList, allProNum, Float.valueOf(shopCarOrder.getTotalMoney().floatValue()),
                shopCarOrder.getDiscountInfo(), integals);

    }

    @Override
    public void showMoneyScore(MoneyScoreModel moneyScore) {
        getCallback().showMoneyScore(moneyScore);
    }

    @Override
    public void showAddresses(List<MyAddressModel> addresses) {
        getCallback().showAddresses(addresses);
    }
}
