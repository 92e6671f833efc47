/*
 * Hot-car entry with a name, a logo, sortLetters and a carDetailsList of HotCarModelSon children.
 * Only sortLetters has a setter, so it alone can change after the entry is filled.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class HotCarModel extends BaseModel<HotCarModel> {

    private String name;
    private String logo;
    private String sortLetters;
    private List<HotCarModelSon> carDetailsList;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public List<HotCarModelSon> getCarDetailsList() {
        return carDetailsList;
    }
}
