/*
 * Keeps the shopping cart in a ShoppingCartView in step with its checked items and their priced
 * total. onCreate and reloadCart ask the inner CartContract presenter for stock status. When that
 * presenter calls showShoppingCart, the grouped models are kept in cartModels and flattened into
 * header-then-item rows for the view, and the checked items are sent as JSON to loadCalcAmount.
 * The select, unselect and quantity methods change cartModels in place and then replay
 * showShoppingCart, so the rows and the amount refresh together. Flat row positions map back to a
 * group and item by counting each header and item in order.
 */
package com.hc.shop.presenter2;

import com.google.gson.Gson;
import com.hc.shop.bean.HasStockBean;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.CalcAmountModel;
import com.hc.shop.model.ProductList;
import com.hc.shop.model.ShoppingCart;
import com.hc.shop.model.ShoppingCartList;
import com.hc.shop.model.ShoppingCartModel;
import com.hc.shop.model.ToConfirmOrderParam;
import com.hc.shop.contract.CartContract;
import com.hc.shop.ui.view.ShoppingCartView;
import com.library.base_mvp.mvp.presenter.base.BasePresenter;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends PresenterWrapper<ShoppingCartView> implements com.hc.shop.view.ShoppingCartView {

    private CartContract model;

    /**
     * Null until the first showShoppingCart. The selection methods return early while it is null
     * or empty, but syncCart and toConfirmOrderJson iterate it directly, so they need it set
     * first.
     */
    private List<ShoppingCartModel> cartModels;

    public CartPresenter(ShoppingCartView callback) {
        super(callback);
        model = (CartContract) getPresenter();
    }

    @Override
    public void onCreate() {
        model.loadHasStock(UserSession.getUser().getCustCode());
    }

    @Override
    protected BasePresenter createPresenter() {
        return new com.hc.shop.presenter.CartPresenter(this, this);
    }

    public void updateCartItem(int position, int unionesId, int prodnumber) {
        showLoadingDialog();
        model.addToCart(position, unionesId, prodnumber, UserSession.getCustCode2());
    }

    public void deleteCartItem(int cartId) {
        showLoadingDialog();
        model.removeFromCart(cartId, UserSession.getCustCode2());
    }

    @Override
    public void showShoppingCart(List<ShoppingCartModel> datas) {
        // The list is kept by reference, so later check and quantity edits change the same objects
        // that were passed in.
        this.cartModels = datas;
        // Flattens groups into rows: for group A with two items and group B with one, the rows are
        // A, a1, a2, B, b1 at positions 0 to 4. This is the order the position-based methods count
        // in.
        List<ShoppingCart> vpDatas = new ArrayList<>();
        for (ShoppingCartModel shoppingCart : datas) {
            vpDatas.add(new ShoppingCart(true, shoppingCart.getNickName(), true, shoppingCart.isCheck()));
            for (ShoppingCartList shoppingCartList : shoppingCart.getProductList()) {
                // Each item row carries its group's unionesId as a string, so a row can be tied to
                // its group on its own.
                shoppingCartList.setUnionesId("" + shoppingCart.getUnionesId());
                vpDatas.add(new ShoppingCart(shoppingCartList));
            }
        }
        getCallback().showCart(vpDatas);
        syncCart();
    }


    /**
     * Sends only checked items to loadCalcAmount, as Gson JSON of a ProductList in which each
     * entry has prodId, prodNum and the group's unionesId as a string. Groups whose product list
     * is null are skipped. With nothing checked, the JSON still holds an empty productList.
     */
    public void syncCart() {
        //重新构建传过去的cart所选的
        ProductList requestBody = new ProductList();
        List<ProductList.ProductListBean> productList = new ArrayList<>();
        for (int i = 0; i < cartModels.size(); i++) {
            if (cartModels.get(i).getProductList() == null) {
                continue;
            }
            for (int j = 0; j < cartModels.get(i).getProductList().size(); j++) {
                if (cartModels.get(i).getProductList().get(j).isCheck()) {
                    ProductList.ProductListBean productListBean = new ProductList.ProductListBean();
                    productListBean.setProdId(cartModels.get(i).getProductList().get(j).getProdId());
                    productListBean.setProdNum(cartModels.get(i).getProductList().get(j).getProdNum());
                    productListBean.setUnionesId("" + cartModels.get(i).getUnionesId());
                    productList.add(productListBean);
                }
            }
        }
        requestBody.setProductList(productList);
        Gson gson = new Gson();
        String json = gson.toJson(requestBody);

        model.loadCalcAmount(json);
    }

    @Override
    public void showLoading() {
        // The inner presenter's showLoading callback is used here as a signal to recalculate the
        // amount, not to show a spinner.
        syncCart();
    }

    public List<ShoppingCartModel> getCartModels() {
        return cartModels;
    }

    public void reloadCart() {
        model.loadHasStock(UserSession.getUser().getCustCode());
    }

    @Override
    public void hideLoading() {
        // Likewise, hideLoading triggers a fresh stock reload rather than hiding anything.
        reloadCart();
    }

    @Override
    public void showCalcAmount(List<CalcAmountModel> datas) {
        getCallback().showAmount(datas);
    }

    @Override
    public void showStockStatus(List<HasStockBean> datas) {
        getCallback().showStock(datas);
    }

    /**
     * 购物车选项
     */
    public void selectItem(boolean isAll, boolean isGroup, int groupItem, int childItem) {
        // Works in three modes. isAll checks every group and item. isGroup checks group groupItem
        // and all its items. Otherwise only item childItem of groupItem is checked and the group
        // flag is recomputed. groupItem and childItem are list indexes and must be in range, or
        // get throws IndexOutOfBoundsException.
        if (getCartModels() == null || getCartModels().size() == 0)
            return;
        if (isAll) { //全选
            for (ShoppingCartModel shoppingCartModel : cartModels) {
                shoppingCartModel.setCheck(true);
                for (ShoppingCartList shoppingCartList : shoppingCartModel.getProductList()) {
                    shoppingCartList.setCheck(true);
                }
            }
        } else if (isGroup) {
            cartModels.get(groupItem).setCheck(true);
            for (ShoppingCartList s : cartModels.get(groupItem).getProductList()) {
                s.setCheck(true);
            }
        } else {
            cartModels.get(groupItem).getProductList().get(childItem).setCheck(true);
            int groupItemLength = cartModels.get(groupItem).getProductList().size();
            // Counts checked items after the change. For example, with three items of which two
            // were already checked, checking the third gives 3 equal to 3, so the group becomes
            // checked; 2 of 3 would leave it unchecked.
            int isAllGroupCheckCount = 0;
            for (ShoppingCartList s : cartModels.get(groupItem).getProductList()) {
                if (s.isCheck())
                    isAllGroupCheckCount++;
            }
            if (isAllGroupCheckCount == groupItemLength) {
                cartModels.get(groupItem).setCheck(true);
                for (ShoppingCartList s : cartModels.get(groupItem).getProductList())
                    s.setCheck(true);
            } else {
                cartModels.get(groupItem).setCheck(false);
            }
        }

        showLoadingDialog();
        showShoppingCart(cartModels);
    }

    /**
     * 根据position选中
     */
    public void selectByPosition(int position) {
        if (getCartModels() == null || getCartModels().size() == 0)
            return;

        // Starts at -1 so the first group header is position 0; each header and each item then
        // adds one. For group sizes 2 and 1, position 0 is group 0, positions 1 and 2 are its
        // items, 3 is group 1 and 4 is its item. Positions past the last row change nothing.
        int count = -1;
        for (int i = 0; i < cartModels.size(); i++) {
            count = count + 1;
            if (position == count) {
                selectItem(false, true, i, 0);
                return;
            } else {
                ShoppingCartModel shoppingCartModel = cartModels.get(i);
                for (int j = 0; j < shoppingCartModel.getProductList().size(); j++) {
                    count = count + 1;
                    if (position == count) {
                        selectItem(false, false, i, j);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 根据position不选中
     */
    public void unselectByPosition(int position) {
        if (getCartModels() == null || getCartModels().size() == 0)
            return;
        // Uses the same header-then-item counting as selectByPosition, but calls unselectItem
        // instead.
        int count = -1;
        for (int i = 0; i < cartModels.size(); i++) {
            count = count + 1;
            if (position == count) {
                unselectItem(false, true, i, 0);
                return;
            } else {
                ShoppingCartModel shoppingCartModel = cartModels.get(i);
                for (int j = 0; j < shoppingCartModel.getProductList().size(); j++) {
                    count = count + 1;
                    if (position == count) {
                        unselectItem(false, false, i, j);
                        return;
                    }
                }
            }
        }

    }

    /**
     * 购物城中取消选按钮
     */
    public void unselectItem(boolean isAll, boolean isGroup, int groupItem, int childItem) {
        if (getCartModels() == null || getCartModels().size() == 0)
            return;
        if (isAll) {//全不选
            for (ShoppingCartModel s : cartModels) {
                s.setCheck(false);
                for (ShoppingCartList c : s.getProductList())
                    c.setCheck(false);
            }
        } else if (isGroup) {
            cartModels.get(groupItem).setCheck(false);
            for (ShoppingCartList c : cartModels.get(groupItem).getProductList())
                c.setCheck(false);
        } else {
            // Unchecking a single item also clears its group flag, since the group can no longer
            // be fully checked.
            cartModels.get(groupItem).setCheck(false);
            cartModels.get(groupItem).getProductList().get(childItem).setCheck(false);
        }
        showLoadingDialog();
        showShoppingCart(cartModels);
    }


    /**
     * 改变数量
     */
    public void updateProdNum(int position, int number) {
        if (getCartModels() == null || getCartModels().size() == 0) {
            return;
        }
        // Counts rows like selectByPosition, but the comparison sits only in the inner loop, so a
        // header position never matches and nothing changes.
        int count = -1;
        for (int i = 0; i < cartModels.size(); i++) {
            count = count + 1;
            ShoppingCartModel shoppingCartModel = cartModels.get(i);
            for (int j = 0; j < shoppingCartModel.getProductList().size(); j++) {
                count = count + 1;
                if (position == count) {
                    // Only the local quantity changes. The redraw's syncCart reprices it, but no
                    // cart update is sent to the inner presenter.
                    cartModels.get(i).getProductList().get(j).setProdNum(number);
                    showShoppingCart(cartModels);
                    return;
                }
            }
        }
    }

    /**
     * 筛选购物车
     */
    public void searchCart(String keyWord) {
        showLoadingDialog();
        model.loadShoppingCart(keyWord);
    }

    /**
     * Produces one ProductList per group, in cart order, holding that group's checked items with
     * prodId and prodNum. unionesId is set only when the group has at least one checked item. A
     * group with none checked still appears, with an empty product list and no unionesId. For
     * example, group A with one of two items checked and group B with none give two entries: A
     * with one product and B with none.
     */
    public String toConfirmOrderJson() {
        ToConfirmOrderParam toConfirmOrderParam = new ToConfirmOrderParam();
        toConfirmOrderParam.setCustCode(UserSession.getCustCode2());
        List<ToConfirmOrderParam.ProductList> productListList = new ArrayList<>();
        for (ShoppingCartModel shoppingCartModelList : cartModels) {
            ToConfirmOrderParam.ProductList productList = new ToConfirmOrderParam.ProductList();
            for (ShoppingCartList shoppingCartList : shoppingCartModelList.getProductList()) {
                if (shoppingCartList.isCheck()) {
                    productList.setUnionesId(shoppingCartModelList.getUnionesId());
                    break;
                }
            }
            List<ToConfirmOrderParam.ProductList.Product> productListListList = new ArrayList<>();
            for (ShoppingCartList shoppingCartList : shoppingCartModelList.getProductList()) {
                if (shoppingCartList.isCheck()) {
                    ToConfirmOrderParam.ProductList.Product product = new ToConfirmOrderParam.ProductList.Product();
                    product.setProdNum(shoppingCartList.getProdNum());
                    product.setProdId(shoppingCartList.getProdId());
                    productListListList.add(product);
                }
            }
            productList.setProduct(productListListList);
            productListList.add(productList);
        }
        toConfirmOrderParam.setProductList(productListList);
        Gson gson = new Gson();
        return gson.toJson(toConfirmOrderParam);
    }
}
