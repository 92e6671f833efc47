package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

//修改手机号码  发送短信 返回的token
public class ModifyPhoneModel  extends BaseModel<ModifyPhoneModel> {
}
