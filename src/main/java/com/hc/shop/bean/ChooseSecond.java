/*
 * Holds one second-level option name and a selection flag, which starts false and is changed only
 * through setSelect.
 */
package com.hc.shop.bean;

public class ChooseSecond {

    private String name;
    private boolean select;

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
