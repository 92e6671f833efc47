/*
 * Holds a promotion image plus limit groups, each LimitProdsBean having a state, a time and its
 * products. ProductsBean is declared directly in this class rather than inside LimitProdsBean, so
 * outside code names it WaresPromotionModel.ProductsBean.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class WaresPromotionModel extends BaseModel<WaresPromotionModel> {

    private String img;
    private List<LimitProdsBean> limitProds;

    public String getImg() {
        return img;
    }

    public List<LimitProdsBean> getLimitProds() {
        return limitProds;
    }

    public static class LimitProdsBean {

        private String limitState;
        private String limitTime;
        private List<ProductsBean> products;

        public String getLimitState() {
            return limitState;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }
    }

    public static class ProductsBean {

        private int id;
        private String name;
        private String thumPath;
        /**
         * Both prices are strings, so comparing limitPrice with marketPrice or doing arithmetic on
         * them needs parsing first.
         */
        private String limitPrice;
        private String marketPrice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumPath() {
            return thumPath;
        }

        public String getLimitPrice() {
            return limitPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
