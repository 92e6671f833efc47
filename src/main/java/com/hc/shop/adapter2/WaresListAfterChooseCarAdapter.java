/*
 * Binds WaresListAfterChooseCarModel rows with WaresRowAdapter's layout and price rule, adding
 * nothing.
 */
package com.hc.shop.adapter2;

import com.hc.shop.model.WaresListAfterChooseCarModel;

public class WaresListAfterChooseCarAdapter extends WaresRowAdapter<WaresListAfterChooseCarModel> {
}
