/*
 * Groups brands under one first-word key. firstWord labels the group, and prodBrandList holds its
 * brands, each with a name, a numeric id and a logo string. It extends BaseModel typed with
 * itself, and the nested bean is static so it can be created without an outer instance.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class AllBrandModel2  extends BaseModel<AllBrandModel2> {

    private String firstWord;
    /**
     * Null until set; this class never substitutes an empty list.
     */
    private List<ProdBrandListBean> prodBrandList;

    public String getFirstWord() {
        return firstWord;
    }

    public void setFirstWord(String firstWord) {
        this.firstWord = firstWord;
    }

    public List<ProdBrandListBean> getProdBrandList() {
        return prodBrandList;
    }

    public void setProdBrandList(List<ProdBrandListBean> prodBrandList) {
        this.prodBrandList = prodBrandList;
    }

    public static class ProdBrandListBean {

        private String name;
        /**
         * A numeric id here, whereas AllBrandModel2New keeps prodBrandId as a String.
         */
        private int prodBrandId;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProdBrandId() {
            return prodBrandId;
        }

        public void setProdBrandId(int prodBrandId) {
            this.prodBrandId = prodBrandId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
