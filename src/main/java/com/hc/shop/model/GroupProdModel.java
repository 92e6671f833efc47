/*
 * Holds one group offer: a name and a groupId, three BigDecimal money values, and a list of
 * ProdList entries. Both the outer class and ProdList implement Serializable. ProdList is a
 * non-static inner class, so each instance keeps a reference to its enclosing GroupProdModel, and
 * serializing a ProdList writes that enclosing object along with it.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 拼团活动model
 */
public class GroupProdModel  extends BaseModel<GroupProdModel> implements Serializable {

    private String groupName;

    private BigDecimal originalPrice;

    private int groupId;

    private BigDecimal discountPrice;

    private BigDecimal discountAmount;

    /**
     * Null until set. The setter stores the caller's list itself, so later changes the caller
     * makes to that list show through getProdList.
     */
    private List<ProdList> prodList;

    public void setGroupName(String groupName){
        this.groupName = groupName;
    }
    public String getGroupName(){
        return this.groupName;
    }
    public void setOriginalPrice(BigDecimal originalPrice){
        this.originalPrice = originalPrice;
    }
    public BigDecimal getOriginalPrice(){
        return this.originalPrice;
    }
    public void setGroupId(int groupId){
        this.groupId = groupId;
    }
    public int getGroupId(){
        return this.groupId;
    }
    public void setDiscountPrice(BigDecimal discountPrice){
        this.discountPrice = discountPrice;
    }
    public BigDecimal getDiscountPrice(){
        return this.discountPrice;
    }
    public void setDiscountAmount(BigDecimal discountAmount){
        this.discountAmount = discountAmount;
    }
    public BigDecimal getDiscountAmount(){
        return this.discountAmount;
    }
    public void setProdList(List<ProdList> prodList){
        this.prodList = prodList;
    }
    public List<ProdList> getProdList(){
        return this.prodList;
    }

    /**
     * An inner class, not a static one: creating one needs an enclosing GroupProdModel, as in
     * group.new ProdList().
     */
    public class ProdList implements Serializable {

        /**
         * BigDecimal keeps decimal prices exact, so comparing or subtracting marketPrice and price
         * gives no binary rounding error.
         */
        private BigDecimal marketPrice;

        private BigDecimal price;

        private int prodId;

        private String thumPath;

        public void setMarketPrice(BigDecimal marketPrice){
            this.marketPrice = marketPrice  ;
        }
        public BigDecimal getMarketPrice(){
            return this.marketPrice;
        }
        public void setPrice(BigDecimal price){
            this.price = price  ;
        }
        public BigDecimal getPrice(){
            return this.price;
        }
        public void setProdId(int prodId){
            this.prodId = prodId;
        }
        public int getProdId(){
            return this.prodId;
        }
        public void setThumPath(String thumPath){
            this.thumPath = thumPath  ;
        }
        public String getThumPath(){
            return this.thumPath;
        }

    }
}
