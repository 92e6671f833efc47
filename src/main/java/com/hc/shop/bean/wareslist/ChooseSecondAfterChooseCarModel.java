/*
 * Holds one selectable entry: an int id, a name and a flag for whether it belongs to a brand. It
 * is built either empty and filled through setters, or all at once through the three-argument
 * constructor.
 */
package com.hc.shop.bean.wareslist;

public class ChooseSecondAfterChooseCarModel {

    private int id;
    private String name;
    private boolean isBelongBrand;

    public ChooseSecondAfterChooseCarModel() {

    }

    public ChooseSecondAfterChooseCarModel(int id, String name, boolean isBelongBrand) {
        this.id = id;
        this.name = name;
        this.isBelongBrand = isBelongBrand;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBelongBrand() {
        return isBelongBrand;
    }

    public void setBelongBrand(boolean belongBrand) {
        isBelongBrand = belongBrand;
    }

    /**
     * Prints only id and name, under a SecondClassItem label; the brand flag is not part of the
     * text.
     */
    @Override
    public String toString() {
        return "SecondClassItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
