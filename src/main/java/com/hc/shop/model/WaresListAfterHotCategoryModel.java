/*
 * Holds one product entry as plain data. Every field has a setter that stores its argument as
 * given and a getter that returns it, with no validation, conversion or derived values. The type
 * parameter T goes straight to BaseModel, and no field here uses it. Amounts are BigDecimal, the
 * is...Prod flags are strings, and identifiers and counts are ints.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;

/**
 * 热门推荐 商品列表 model
 */
public class WaresListAfterHotCategoryModel<T> extends BaseModel<T> {

    private String summary;
    /**
     * marketPrice, activityPrice and price stay null until set. Compare them with compareTo,
     * because BigDecimal equals also checks scale, so 10.0 and 10.00 are not equal.
     */
    private BigDecimal marketPrice;
    /**
     * Each is...Prod flag is a string, not a boolean, so readers compare its text and must allow
     * for null when it was never set.
     */
    private String isNewProd;
    /**
     * The int fields unionesNum, brand_id, typeSecId, typeId and id read as 0 until set, so 0
     * cannot be told apart from a missing value.
     */
    private int unionesNum;
    private String thumPath;
    private String isSeckillProd;
    private int brand_id;
    private BigDecimal activityPrice;
    /**
     * createTime is kept as text; nothing here parses or checks it as a date.
     */
    private String createTime;
    private int typeSecId;
    private String isHotProd;
    private BigDecimal price;
    private String name;
    private int typeId;
    private String isGroupProd;
    private int id;
    private String sn;
    private String state;
    private String isMajorProd;
    private String isLimitProd;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setIsNewProd(String isNewProd) {
        this.isNewProd = isNewProd;
    }

    public String getIsNewProd() {
        return isNewProd;
    }

    public void setUnionesNum(int unionesNum) {
        this.unionesNum = unionesNum;
    }

    public int getUnionesNum() {
        return unionesNum;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setIsSeckillProd(String isSeckillProd) {
        this.isSeckillProd = isSeckillProd;
    }

    public String getIsSeckillProd() {
        return isSeckillProd;
    }

    /**
     * The underscore in brand_id carries into setBrand_id and getBrand_id, so code that maps
     * accessors to field names must use that spelling.
     */
    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setTypeSecId(int typeSecId) {
        this.typeSecId = typeSecId;
    }

    public int getTypeSecId() {
        return typeSecId;
    }

    public void setIsHotProd(String isHotProd) {
        this.isHotProd = isHotProd;
    }

    public String getIsHotProd() {
        return isHotProd;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setIsGroupProd(String isGroupProd) {
        this.isGroupProd = isGroupProd;
    }

    public String getIsGroupProd() {
        return isGroupProd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setIsMajorProd(String isMajorProd) {
        this.isMajorProd = isMajorProd;
    }

    public String getIsMajorProd() {
        return isMajorProd;
    }

    public void setIsLimitProd(String isLimitProd) {
        this.isLimitProd = isLimitProd;
    }

    public String getIsLimitProd() {
        return isLimitProd;
    }
}
