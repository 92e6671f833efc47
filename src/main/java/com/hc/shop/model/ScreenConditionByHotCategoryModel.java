/*
 * Holds filter options as two lists: product parameters, each with a name, an id and a list of
 * value entries, and brands, each with a name and an int id. Both lists are null until their
 * setters run, and the getters return the stored references.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ScreenConditionByHotCategoryModel extends BaseModel<ScreenConditionByHotCategoryModel> {

    private List<ProdParams> prodParams;
    private List<ProdBrands> prodBrands;


    public void setProdParams(List<ProdParams> prodParams) {
        this.prodParams = prodParams;
    }

    public List<ProdParams> getProdParams() {
        return prodParams;
    }

    public void setProdBrands(List<ProdBrands> prodBrands) {
        this.prodBrands = prodBrands;
    }

    public List<ProdBrands> getProdBrands() {
        return prodBrands;
    }

    /**
     * An inner class, not static, so each instance needs an enclosing
     * ScreenConditionByHotCategoryModel and is created as outer.new ProdParams(); the same holds
     * for ProdBrands.
     */
    public class ProdParams {

        private int id;

        private String paramName;

        private List<ProdParamsSon> list;


        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamName() {
            return paramName;
        }

        public void setList(List<ProdParamsSon> list) {
            this.list = list;
        }

        public List<ProdParamsSon> getList() {
            return list;
        }

        /**
         * Also inner, so creating one needs a ProdParams instance; its setter is named setVId for
         * the field vId.
         */
        public class ProdParamsSon {

            private String paramValue;
            private int vId;


            public void setVId(int vId) {
                this.vId = vId;
            }

            public int getVId() {
                return vId;
            }

            public void setParamValue(String paramValue) {
                this.paramValue = paramValue;
            }

            public String getParamValue() {
                return paramValue;
            }

        }
    }

    /**
     * brandId is an int here, while ProdShareModel stores brandId as a String.
     */
    public class ProdBrands {

        private String brandName;
        private int brandId;

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public int getBrandId() {
            return brandId;
        }
    }
}
