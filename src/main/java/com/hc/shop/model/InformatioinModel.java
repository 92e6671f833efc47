/*
 * Information entry with an int id, a title, an insertTime and a banner, read through getters
 * only; insertTime is kept as text and not parsed.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

public class InformatioinModel extends BaseModel<InformatioinModel> {

    private int id;
    private String title;
    private String insertTime;
    private String banner;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getBanner() {
        return banner;
    }
}
