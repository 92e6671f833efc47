/*
 * Holds one product record as plain fields, each with a getter and setter and no other logic. It
 * implements Serializable, and Java object serialization can write every field because each one is
 * a String or an int. Prices are kept as strings, so any arithmetic on them needs parsing first.
 * The six is...Prod flags are strings that hold "Y" for yes, according to their comments, rather
 * than booleans. Numeric ids default to 0 when never set, and string fields default to null.
 */
package com.hc.shop.model;

import java.io.Serializable;

public class BannerJumpCommodityProduct implements Serializable {
    /**
     * Kept as a string like the other prices. Nothing here checks that it parses as a number, and
     * an unset value reads as null.
     */
    private String  activityPrice              ;
    private int     brand_id;                 //品牌Id
    private String  createTime                 ;//创建时间
    private int     id;                        //文章ID
    private String  isGroupProd                ;//是否参团拼团  Y是
    private String  isHotProd                  ;//是否爆款 Y是
    private String  isLimitProd                ;//是否限时购 Y是
    private String  isMajorProd                ;//是否超值优惠 Y是
    private String  isNewProd                  ;//是否新品上市 Y是
    private String  isSeckillProd              ;//是否秒杀 Y是
    private String  marketPrice               ;//市场价
    private String  name                       ;//产品名称
    private String  price                      ;//产品售价
    private String  sn                         ;//商品唯一标识
    private String  state                      ;//产品状态：Draft 草稿,Sell 在售
    private String  summary                    ;//产品详情
    private String thumPath                   ;//缩略图
    /**
     * Paired with typeSecId below. Both are ints, so an unset value reads as 0 and can't be told
     * apart from a real 0.
     */
    private int     typeId                    ;
    private int     typeSecId;

    public void setSummary(String summary){
        this.summary = summary;
    }
    public String getSummary(){
        return this.summary;
    }
    public void setMarketPrice(String marketPrice){
        this.marketPrice = marketPrice;
    }
    public String getMarketPrice(){
        return this.marketPrice;
    }
    public void setIsNewProd(String isNewProd){
        this.isNewProd = isNewProd;
    }
    public String getIsNewProd(){
        return this.isNewProd;
    }
    public void setThumPath(String thumPath){
        this.thumPath = thumPath;
    }
    public String getThumPath(){
        return this.thumPath;
    }
    public void setIsSeckillProd(String isSeckillProd){
        this.isSeckillProd = isSeckillProd;
    }
    public String getIsSeckillProd(){
        return this.isSeckillProd;
    }
    /**
     * The underscore follows the brand_id field name, so bean tooling that derives property names
     * from accessors sees a property called brand_id.
     */
    public void setBrand_id(int brand_id){
        this.brand_id = brand_id;
    }
    public int getBrand_id(){
        return this.brand_id;
    }
    public void setActivityPrice(String activityPrice){
        this.activityPrice = activityPrice;
    }
    public String getActivityPrice(){
        return this.activityPrice;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setTypeSecId(int typeSecId){
        this.typeSecId = typeSecId;
    }
    public int getTypeSecId(){
        return this.typeSecId;
    }
    public void setIsHotProd(String isHotProd){
        this.isHotProd = isHotProd;
    }
    public String getIsHotProd(){
        return this.isHotProd;
    }
    public void setPrice(String price){
        this.price = price;
    }
    public String getPrice(){
        return this.price;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setTypeId(int typeId){
        this.typeId = typeId;
    }
    public int getTypeId(){
        return this.typeId;
    }
    public void setIsGroupProd(String isGroupProd){
        this.isGroupProd = isGroupProd;
    }
    public String getIsGroupProd(){
        return this.isGroupProd;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setSn(String sn){
        this.sn = sn;
    }
    public String getSn(){
        return this.sn;
    }
    /**
     * No check is made that the value is Draft or Sell. Any string, including null, is stored as
     * given.
     */
    public void setState(String state){
        this.state = state;
    }
    public String getState(){
        return this.state;
    }
    public void setIsMajorProd(String isMajorProd){
        this.isMajorProd = isMajorProd;
    }
    public String getIsMajorProd(){
        return this.isMajorProd;
    }
    public void setIsLimitProd(String isLimitProd){
        this.isLimitProd = isLimitProd;
    }
    public String getIsLimitProd(){
        return this.isLimitProd;
    }

}
