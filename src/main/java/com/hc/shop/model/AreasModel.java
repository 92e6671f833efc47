/*
 * Three-level region tree: a province id and name hold a list of cities, and each city has an id,
 * a name and a list of areas. Each area has an id and a name. Every level offers getters only and
 * all ids are strings, so callers walk from province to city to area through the nested lists.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class AreasModel extends BaseModel<AreasModel> {

    private String provinceId;
    private String provinceName;
    private List<CityListBean> cityList;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {

        private String cityId;
        private String cityName;
        private List<AreaListBean> areaList;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        /**
         * Returns the stored list itself, which is null if it was never set.
         */
        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class AreaListBean {

            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
