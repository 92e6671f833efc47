package com.hc.shop.model;

/**
 * Rows of search/searchProd.app: the product fields of WaresListAfterHotCategoryModel.
 */
public class WaresListAfterHotCategoryModel2 extends WaresListAfterHotCategoryModel<WaresListAfterHotCategoryModel2> {
}
