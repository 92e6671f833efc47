/*
 * Holds orderTotal, downAmount and an id as ints with plain accessors. Because they are ints, the
 * amounts carry no fractional part and default to 0 when unset.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class FullDownModel extends BaseModel<FullDownModel> {
    private int orderTotal;

    private int downAmount;

    private int id;

    public void setOrderTotal(int orderTotal){
        this.orderTotal = orderTotal;
    }
    public int getOrderTotal(){
        return this.orderTotal;
    }
    public void setDownAmount(int downAmount){
        this.downAmount = downAmount;
    }
    public int getDownAmount(){
        return this.downAmount;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }

}
