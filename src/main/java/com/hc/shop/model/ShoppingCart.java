/*
 * Wraps a ShoppingCartList as one row of a sectioned list. Header rows are built with a header
 * string plus isMore and isCheck flags, while item rows are built from a ShoppingCartList and
 * leave both flags false.
 */
package com.hc.shop.model;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class ShoppingCart extends SectionEntity<ShoppingCartList> implements Serializable {

    /**
     * Public as well as behind isCheck() and setCheck(), so direct writes and setter calls change
     * the same value.
     */
    public boolean isCheck = false;
    private boolean isMore;

    public ShoppingCart ( boolean isHeader, String header , boolean isMore , boolean isCheck){
        super(isHeader ,header);
        this.isMore = isMore;
        this.isCheck = isCheck;
    }


    public ShoppingCart (ShoppingCartList t){
        super(t);
    }

    public boolean isMore() {
        return this.isMore;
    }

    public void setMore(boolean more) {
        this.isMore = more;
    }


    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
