/*
 * Holds one shared product's data as plain fields with matching getters and setters and no logic
 * between them. Apart from prodId, every value, including prices, ids, dates and is... flags, is
 * kept as a String, so callers parse or compare text themselves. It extends no base class.
 */
package com.hc.shop.model;

public class ProdShareModel {

    private String summary;
    private String shareDate;
    /**
     * The price is text; turning it into a number needs parsing, for example new
     * BigDecimal("19.90"), and a null value throws NullPointerException there while non-numeric
     * text throws NumberFormatException.
     */
    private String marketPrice;
    /**
     * The is... fields are strings, so whatever text was stored passes through unchanged; no
     * method here turns them into booleans, and null must be allowed for.
     */
    private String isNewProd;
    private String isMajorWebsiteProd;
    /**
     * The only int field; it reads as 0 when never set.
     */
    private int prodId;
    private String thumPath;
    private String isSeckillProd;
    private String isWebsiteShowProd;
    /**
     * upTime, createTime and shareDate are text, not parsed dates, so comparing them depends on
     * the stored format.
     */
    private String upTime;
    private String createTime;
    /**
     * typeSecId, typeId and brandId are strings here, unlike prodId; ProdBrands in
     * ScreenConditionByHotCategoryModel keeps brandId as an int, so matching the two needs a
     * conversion such as Integer.parseInt.
     */
    private String typeSecId;
    private String isHotProd;
    private String brandId;
    private String name;
    private String typeId;
    private String isGroupProd;
    private String sn;
    private String state;
    private String isMajorProd;
    private String isLimitProd;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getShareDate() {
        return shareDate;
    }

    public void setShareDate(String shareDate) {
        this.shareDate = shareDate;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getIsNewProd() {
        return isNewProd;
    }

    public void setIsNewProd(String isNewProd) {
        this.isNewProd = isNewProd;
    }

    public String getIsMajorWebsiteProd() {
        return isMajorWebsiteProd;
    }

    public void setIsMajorWebsiteProd(String isMajorWebsiteProd) {
        this.isMajorWebsiteProd = isMajorWebsiteProd;
    }

    public int getProdId() {
        return prodId;
    }

    public void setProdId(int prodId) {
        this.prodId = prodId;
    }

    public String getThumPath() {
        return thumPath;
    }

    public void setThumPath(String thumPath) {
        this.thumPath = thumPath;
    }

    public String getIsSeckillProd() {
        return isSeckillProd;
    }

    public void setIsSeckillProd(String isSeckillProd) {
        this.isSeckillProd = isSeckillProd;
    }

    public String getIsWebsiteShowProd() {
        return isWebsiteShowProd;
    }

    public void setIsWebsiteShowProd(String isWebsiteShowProd) {
        this.isWebsiteShowProd = isWebsiteShowProd;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeSecId() {
        return typeSecId;
    }

    public void setTypeSecId(String typeSecId) {
        this.typeSecId = typeSecId;
    }

    public String getIsHotProd() {
        return isHotProd;
    }

    public void setIsHotProd(String isHotProd) {
        this.isHotProd = isHotProd;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getIsGroupProd() {
        return isGroupProd;
    }

    public void setIsGroupProd(String isGroupProd) {
        this.isGroupProd = isGroupProd;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsMajorProd() {
        return isMajorProd;
    }

    public void setIsMajorProd(String isMajorProd) {
        this.isMajorProd = isMajorProd;
    }

    public String getIsLimitProd() {
        return isLimitProd;
    }

    /**
     * Stores the value as given, with null accepted.
     */
    public void setIsLimitProd(String isLimitProd) {
        this.isLimitProd = isLimitProd;
    }
}
