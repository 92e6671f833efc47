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
    void addToCart(int cartId, int quantity, int productId, String productSN);
    void removeFromCart(int itemId, String type);
    void loadHasStock(String s2);
    void loadCalcAmount(String adjustedAmount);
    /**
     * This has the same signature as loadCalcAmount, so only the method name separates the two.
     */
    void loadShoppingCart(String adjustedAmount);
}
