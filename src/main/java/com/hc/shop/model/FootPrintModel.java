/*
 * Groups footprint entries under one browsing date: browsingTime holds the day and footList holds
 * the FootPrint records. Each record sample above carries its own full timestamp.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class FootPrintModel extends BaseModel<FootPrintModel> {

    /**
     * browsingTime : 2020-03-09
     * footList : [{"prodId":13,"prodName":"雷克萨斯NX","currPrice":"60","browsingTime":"2020-03-09 14:23:06"},{"prodId":59,"prodName":"测试商品名称","currPrice":"13","browsingTime":"2020-03-09 14:21:51"}]
     */

    private String browsingTime;
    /**
     * Null until set, so code that iterates it must handle that case.
     */
    private List<FootPrint> footList;

    public String getBrowsingTime() {
        return browsingTime;
    }

    public void setBrowsingTime(String browsingTime) {
        this.browsingTime = browsingTime;
    }

    public List<FootPrint> getFootList() {
        return footList;
    }

    public void setFootList(List<FootPrint> footList) {
        this.footList = footList;
    }
}
