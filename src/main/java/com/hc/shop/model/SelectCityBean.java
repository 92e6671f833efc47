/*
 * Holds a province list, where each province has an int id, a name and its own city list, plus a
 * separate list of hot cities. Both city types carry the same int id and name fields, read through
 * getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class SelectCityBean extends BaseModel<SelectCityBean> {

    private List<ProvinceListBean> provinceList;
    private List<HotCityListBean> hotCityList;

    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    public List<HotCityListBean> getHotCityList() {
        return hotCityList;
    }

    /**
     * Carries no province id, so a hot city does not say which province it belongs to.
     */
    public static class HotCityListBean {

        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }

    public static class ProvinceListBean {

        private int provinceId;
        private String provinceName;
        private List<CityListBean> cityList;

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        /**
         * Has the same fields as HotCityListBean but is a different type, so a value of one cannot
         * be assigned to a variable of the other.
         */
        public static class CityListBean {

            private int cityId;
            private String cityName;

            public int getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
