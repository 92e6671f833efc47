package com.hc.shop.model;

/**
 * Rows of product/listFromCarDetails.app: the product fields of WaresListAfterHotCategoryModel.
 */
public class WaresListModel extends WaresListAfterHotCategoryModel<WaresListModel> {
}
