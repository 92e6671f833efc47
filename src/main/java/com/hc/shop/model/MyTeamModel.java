package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class MyTeamModel extends BaseModel<MyTeamModel> {
}
