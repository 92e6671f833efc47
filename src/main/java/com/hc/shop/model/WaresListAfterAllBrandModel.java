package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;

/**
 * Product row for a brand listing. Flag fields hold the Strings "0" or "1" and are null when
 * absent; test with "1".equals(flag) rather than ==.
 */
public class WaresListAfterAllBrandModel extends BaseModel<WaresListAfterAllBrandModel> {
    //主键
    private int id;
    //商品编号
    private String sn;
    //商品一级分类编号
    private int typeId;
    //商品二级分类编号
    private int typeSecId;
    //品牌编号
    private int brand_id;
    //商品名称
    private String name;
    //商品价格
    private BigDecimal price;
    //商品状态
    private String state;
    //商品创建时间
    private String createTime;
    //限时购活动 是否有效【0 无效，1有效】
    private String isLimitProd;
    //秒杀活动   是否有效【0 无效，1有效】
    private String isSeckillProd;
    //团购活动   是否有效【0 无效，1有效】
    private String isGroupProd;
    //商品简介
    private String summary;
    //商品市场价
    private BigDecimal marketPrice;
    //商品主推   0商品不推广   1商品推广
    private String isMajorProd;
    //商品热卖    0商品不热卖   1商品热卖
    private String isHotProd;
    //商品新品    0商品不新品   1商品新品
    private String isNewProd;
    //商品销售量
    private int unionesNum;
    //商品图片（封面图片）
    private String thumPath;
    //限时购活动价格
    private BigDecimal activityPrice;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * marketPrice is BigDecimal and null when absent; compare amounts with compareTo, since equals
     * also checks scale.
     */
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

    /**
     * unionesNum is an int, so it reads 0 when never set.
     */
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
     * Accessors keep the underscore spelling of brand_id, unlike typeId and typeSecId; callers use
     * getBrand_id.
     */
    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public int getBrand_id() {
        return brand_id;
    }

    /**
     * activityPrice is separate from price, and either can be null on its own.
     */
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
