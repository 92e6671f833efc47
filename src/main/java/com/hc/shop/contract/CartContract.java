package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 购物车Contract
 */
public interface CartContract extends DataView{
    /**
     * Three of the arguments are ints, so they can be swapped at a call site without a compile
     * error.
     */
    void showCart(int cartId, int quantity, int productId, String productSN);
    void showCartItem(int itemId, String type);
    void showCartError(String s2);
    void showCartRemove(String adjustedAmount);
    /**
     * This has the same signature as showCartRemove, so only the method name separates the two.
     */
    void showCartUpdate(String adjustedAmount);
}
