/*
 * Holds two car-brand lists: one of bare first-word keys, and one where each first word carries
 * its carBrandList. The lists are set independently, and nothing here keeps their first words or
 * their order in step. It extends BaseModel typed with itself.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class AllCarModel extends BaseModel<AllCarModel> {
    /**
     * The field names are capitalized, so the setters assign without this; the lower-case
     * parameters do not shadow them.
     */
    private List<CarBrandBrandAllBean> CarBrandBrandAll;

    private List<CarBrandFirstWordBean> CarBrandFirstWord;

    public List<CarBrandBrandAllBean> getCarBrandBrandAll() {
        return CarBrandBrandAll;
    }

    public void setCarBrandBrandAll(List<CarBrandBrandAllBean> carBrandBrandAll) {
        CarBrandBrandAll = carBrandBrandAll;
    }

    public List<CarBrandFirstWordBean> getCarBrandFirstWord() {
        return CarBrandFirstWord;
    }

    public void setCarBrandFirstWord(List<CarBrandFirstWordBean> carBrandFirstWord) {
        CarBrandFirstWord = carBrandFirstWord;
    }

    /**
     * A bare key with no brands attached.
     */
    public static class CarBrandFirstWordBean {
        private String firstWord;

        public String getFirstWord() {
            return firstWord;
        }

        public void setFirstWord(String firstWord) {
            this.firstWord = firstWord;
        }
    }

    public static class CarBrandBrandAllBean {

        private String firstWord;
        /**
         * The brands for this first word; null until set.
         */
        private List<CarBrandListBean> carBrandList;

        public String getFirstWord() {
            return firstWord;
        }

        public void setFirstWord(String firstWord) {
            this.firstWord = firstWord;
        }

        public List<CarBrandListBean> getCarBrandList() {
            return carBrandList;
        }

        public void setCarBrandList(List<CarBrandListBean> carBrandList) {
            this.carBrandList = carBrandList;
        }
    }

}
