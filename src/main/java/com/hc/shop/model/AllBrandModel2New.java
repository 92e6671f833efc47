/*
 * Flat brand entry whose name, image and id are all Strings, with no BaseModel parent.
 */
package com.hc.shop.model;

public class AllBrandModel2New {
    /**
     * The field is spelled with a capital N, while its accessors are getName and setName.
     */
    private String Name;
    private String img;
    private String prodBrandId;

    public String getProdBrandId() {
        return prodBrandId;
    }

    public void setProdBrandId(String prodBrandId) {
        this.prodBrandId = prodBrandId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
