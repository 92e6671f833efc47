/*
 * Binds WaresListAfterHotCategoryModel2 rows with WaresRowAdapter's layout and price rule, adding
 * nothing.
 */
package com.hc.shop.adapter2;

import com.hc.shop.model.WaresListAfterHotCategoryModel2;

public class WaresListAfterHotCategory2Adapter extends WaresRowAdapter<WaresListAfterHotCategoryModel2> {
}
