/*
 * Carries one cart group: a nickname, a numeric unionesId, its ShoppingCartList items and a
 * selection flag, each a plain field with a getter and setter and no other logic.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ShoppingCartModel extends BaseModel<ShoppingCartModel> {

    private String nickName;
    private int unionesId;
    private List<ShoppingCartList> productList;
    /**
     * Starts false and is not derived from the items' own state; it changes only through setCheck.
     */
    private boolean isCheck;


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUnionesId() {
        return unionesId;
    }

    public void setUnionesId(int unionesId) {
        this.unionesId = unionesId;
    }

    public List<ShoppingCartList> getProductList() {
        return productList;
    }

    public void setProductList(List<ShoppingCartList> productList) {
        this.productList = productList;
    }


    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
