package com.hc.shop.model;

//订单 退货详情
public class GoodsReturnDetailsModel {
}
