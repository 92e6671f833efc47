/*
 * Binds WaresListAfterAllBrandModel rows with WaresRowAdapter's layout and price rule, adding
 * nothing.
 */
package com.hc.shop.adapter2;

import com.hc.shop.model.WaresListAfterAllBrandModel;

public class WaresListAfterAllBrandAdapter extends WaresRowAdapter<WaresListAfterAllBrandModel> {
}
