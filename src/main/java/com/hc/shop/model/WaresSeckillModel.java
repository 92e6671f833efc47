/*
 * Holds seckill sessions: each Product has start, down and up times as strings and a list of
 * items. Only the innermost ProdList is Serializable, so an item can be serialized on its own but
 * a whole Product cannot. Each item carries market and seckill prices as strings and buy and total
 * counts as doubles.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class WaresSeckillModel extends BaseModel<WaresSeckillModel> {

    private List<Product> product;

    public List<Product> getProduct() {
        return product;
    }

    public static class Product {

        private List<ProdList> prodList;
        /**
         * All three times are raw strings, and this class does not parse or order them.
         */
        private String startTime;
        private String downTime;
        private String upTime;

        public List<ProdList> getProdList() {
            return prodList;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getDownTime() {
            return downTime;
        }

        public String getUpTime() {
            return upTime;
        }

        public static class ProdList implements Serializable {

            private int id;
            private String name;
            private String thumPath;
            private String marketPrice;
            private String seckillPrice;
            /**
             * Doubles, so dividing buyNum by totalNum keeps the fraction: 30 and 120 give 0.25. A
             * totalNum of 0 yields NaN or Infinity instead of throwing.
             */
            private double buyNum;
            private double totalNum;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getThumPath() {
                return thumPath;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getSeckillPrice() {
                return seckillPrice;
            }

            public double getBuyNum() {
                return buyNum;
            }

            public double getTotalNum() {
                return totalNum;
            }
        }
    }
}
