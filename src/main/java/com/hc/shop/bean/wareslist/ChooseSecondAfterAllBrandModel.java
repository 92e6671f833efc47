/*
 * Holds one all-brand option. The int id and name are fixed by the constructor, while the select
 * flag starts false and is changed through setSelect.
 */
package com.hc.shop.bean.wareslist;

public class ChooseSecondAfterAllBrandModel {

    private int id;
    private String name;
    private boolean select;

    public ChooseSecondAfterAllBrandModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
