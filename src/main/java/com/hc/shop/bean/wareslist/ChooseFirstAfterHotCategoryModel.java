/*
 * Holds a hot-category group name and its options. There are no constructor arguments or setters,
 * so both fields start null until something assigns them.
 */
package com.hc.shop.bean.wareslist;

import java.util.List;

public class ChooseFirstAfterHotCategoryModel {

    private String name;
    private List<ChooseSecondAfterHotCategoryModel> secondList;

    public String getName() {
        return name;
    }

    public List<ChooseSecondAfterHotCategoryModel> getSecondList() {
        return secondList;
    }
}
