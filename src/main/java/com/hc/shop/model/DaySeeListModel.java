/*
 * Wraps a list of nested Product entries. Each Product holds an int id and an int showSalesVolume.
 * It also holds name, price, marketPrice, thumPath, priceType, downType, prodAmount, downAmount
 * and downTime as strings. Every member is a getter only, so all values come from outside the
 * class.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class DaySeeListModel extends BaseModel<DaySeeListModel> {

    private List<Product> product;

    public List<Product> getProduct() {
        return product;
    }

    public static class Product {

        private int id;
        private String name;
        /**
         * Prices and amounts are strings, so any arithmetic or comparison needs parsing first and
         * fails on non-numeric text.
         */
        private String price;
        private String marketPrice;
        private String thumPath;
        private String priceType;
        private String downType;
        private String prodAmount;
        private String downAmount;
        private String downTime;
        private int showSalesVolume;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getThumPath() {
            return thumPath;
        }

        public String getPriceType() {
            return priceType;
        }

        public String getDownType() {
            return downType;
        }

        public String getProdAmount() {
            return prodAmount;
        }

        public String getDownAmount() {
            return downAmount;
        }

        public String getDownTime() {
            return downTime;
        }

        /**
         * Callers reach showSalesVolume through getshowSalesVolume, spelt with a lower-case s; an
         * unset value reads as 0.
         */
        public int getshowSalesVolume() {
            return showSalesVolume;
        }
    }
}
