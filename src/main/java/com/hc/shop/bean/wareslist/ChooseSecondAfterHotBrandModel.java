/*
 * Holds one hot-brand option with a boxed id and name fixed by the constructor and a select flag
 * toggled through setSelect.
 */
package com.hc.shop.bean.wareslist;

public class ChooseSecondAfterHotBrandModel {

    /**
     * Boxed, so getId may return null, and unboxing that into an int would throw
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private boolean select;

    public ChooseSecondAfterHotBrandModel(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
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
