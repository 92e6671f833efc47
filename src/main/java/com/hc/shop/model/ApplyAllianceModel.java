package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

/**
 * 申请联盟
 */
public class ApplyAllianceModel extends BaseModel<ApplyAllianceModel> {
}
