package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

//我的库存
public class MyStockModel extends BaseModel<MyStockModel> {
//    {"addressId": "310", "prodCount": {"mianliaoCount": "2", "zhucaiCount": "0", "fushuliaoCount": "0", "peijianCount": "0", "xieCount": "0",
// "otherCount": "0", "youxiujiaCount": "0", "dianhuaCount": "0", "shipinCount": "1", "yifuCount": "0"}}
}
