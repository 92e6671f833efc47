package com.hc.shop.model;

/**
 * Product row for a brand listing: the product fields of WaresListAfterHotCategoryModel.
 */
public class WaresListAfterAllBrandModel extends WaresListAfterHotCategoryModel<WaresListAfterAllBrandModel> {
}
