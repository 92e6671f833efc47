/*
 * Holds one model year as a string with the car models listed under it, each an int id and a name,
 * all read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class SubCarModel2 extends BaseModel<SubCarModel2> {

    /**
     * A string, not a number, so sorting by it is textual.
     */
    private String carYear;
    private List<CarModelListBean> carModelList;

    public String getCarYear() {
        return carYear;
    }

    public List<CarModelListBean> getCarModelList() {
        return carModelList;
    }

    public static class CarModelListBean {

        private int carModelId;
        private String carModelName;

        public int getCarModelId() {
            return carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }
    }
}
