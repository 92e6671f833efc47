/*
 * Holds a three-level filter tree: a parameter key, then categories that each have a name and a
 * choose type, then under each category ValueListBean entries pairing a key value with a display
 * name. Every value is a string and is read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ScreenConditionByHotCategoryModel2 extends BaseModel<ScreenConditionByHotCategoryModel2> {

    private String paramKey;
    private List<CategoryListBean> categoryList;

    public String getParamKey() {
        return paramKey;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryListBean {

        private String categoryName;
        private String chooseType;
        private List<ValueListBean> valueList;

        public String getCategoryName() {
            return categoryName;
        }

        public String getChooseType() {
            return chooseType;
        }

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        /**
         * Nested inside CategoryListBean, so code outside this class names it
         * CategoryListBean.ValueListBean.
         */
        public static class ValueListBean {

            private String keyValue;
            private String name;

            public String getKeyValue() {
                return keyValue;
            }

            public String getName() {
                return name;
            }
        }
    }
}
