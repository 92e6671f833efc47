/*
 * Order detail as a two-level tree: an item string holds a list of UnionesList groups. Each group
 * has a nickName, an int franchiseeId and a list of ProductList entries. All members are getters
 * only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailModel extends BaseModel<OrderDetailModel> {

    private String item;
    private List<UnionesList> unionesList;

    public String getItem() {
        return item;
    }

    public List<UnionesList> getUnionesList() {
        return unionesList;
    }

    public static class UnionesList {

        private String nickName;
        private int franchiseeId;
        private List<ProductList> productList;

        public String getNickName() {
            return nickName;
        }

        public int getFranchiseeId() {
            return franchiseeId;
        }

        public List<ProductList> getProductList() {
            return productList;
        }

        /**
         * This nested ProductList shares its simple name with com.hc.shop.model.ProductList, so
         * inside this class the unqualified name refers to the nested type.
         */
        public static class ProductList {

            private int prodId;
            private String prodName;
            private String prodThumPath;
            /**
             * prodDisPrice is a BigDecimal, so it keeps exact decimal digits, unlike the double in
             * BalanceModel; it is null when unset.
             */
            private BigDecimal prodDisPrice;

            public int getProdId() {
                return prodId;
            }

            public String getProdName() {
                return prodName;
            }

            public String getProdThumPath() {
                return prodThumPath;
            }

            public BigDecimal getProdDisPrice() {
                return prodDisPrice;
            }
        }
    }
}
