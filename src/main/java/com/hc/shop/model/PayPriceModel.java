/*
 * Adds nothing of its own beyond extending BaseModel with itself as type argument.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class PayPriceModel extends BaseModel<PayPriceModel> {
}
