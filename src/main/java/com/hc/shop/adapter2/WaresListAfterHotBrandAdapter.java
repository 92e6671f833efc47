/*
 * Binds WaresListAfterHotBrandModel rows with WaresRowAdapter's layout and price rule, adding
 * nothing.
 */
package com.hc.shop.adapter2;

import com.hc.shop.model.WaresListAfterHotBrandModel;

public class WaresListAfterHotBrandAdapter extends WaresRowAdapter<WaresListAfterHotBrandModel> {
}
