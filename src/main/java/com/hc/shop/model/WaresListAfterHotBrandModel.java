package com.hc.shop.model;

/**
 * Product row for the hot-brand listing: the product fields of WaresListAfterHotCategoryModel plus createId.
 */
public class WaresListAfterHotBrandModel extends WaresListAfterHotCategoryModel<WaresListAfterHotBrandModel> {
    //车子id
    private int createId;

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public int getCreateId() {
        return createId;
    }
}
