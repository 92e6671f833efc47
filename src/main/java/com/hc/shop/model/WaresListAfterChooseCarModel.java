package com.hc.shop.model;

/**
 * Product row for a listing after a car is chosen: the product fields of WaresListAfterHotCategoryModel plus weight,
 * createId and downTime.
 */
public class WaresListAfterChooseCarModel extends WaresListAfterHotCategoryModel<WaresListAfterChooseCarModel> {
    //商品重量
    private int weight;
    //车子id
    private int createId;

    /**
     * downTime is kept as a String; no date parsing happens in this class.
     */
    private String downTime;

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getDownTime() {
        return downTime;
    }

    /**
     * weight is int, so only whole units fit, and it reads 0 when never set.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public int getCreateId() {
        return createId;
    }
}
