/*
 * Holds a group-purchase listing: an img string, a list of Product entries and a list of
 * GroupProdsBean entries, each exposed through plain getters and setters. Product keeps its prices
 * and group size as strings, while GroupProdsBean keeps marketPrice as double and groupPrice and
 * groupPerson as int, so values moving between the two need converting. The only behaviour beyond
 * storage is the two toString methods.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class WaresGroupPurchaseModel extends BaseModel<WaresGroupPurchaseModel> {
    private String img;
    private List<Product> product;
    private List<GroupProdsBean> groupProds;

    /**
     * Includes img and product only; groupProds never appears in the text, and the product part
     * comes from List.toString calling each Product's own toString.
     */
    @Override
    public String toString() {
        return "WaresGroupPurchaseModel{" +
                "img='" + img + '\'' +
                ", product=" + product +
                '}';
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are seen through
     * getProduct.
     */
    public void setProduct(List<Product> product) {
        this.product = product;
    }

    public List<Product> getProduct() {
        return product;
    }

    public List<GroupProdsBean> getGroupProds() {
        return groupProds;
    }

    public void setGroupProds(List<GroupProdsBean> groupProds) {
        this.groupProds = groupProds;
    }

    /**
     * Non-static inner class, so new Product needs an enclosing WaresGroupPurchaseModel instance;
     * every field except id is a string, so prices must be parsed before any arithmetic.
     */
    public class Product {
        private String marketPrice;
        private String groupPerson;
        private String price;
        private String groupPrice;
        private int id;
        private String thumPath;
        private String name;

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setGroupPerson(String groupPerson) {
            this.groupPerson = groupPerson;
        }

        public String getGroupPerson() {
            return groupPerson;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setThumPath(String thumPath) {
            this.thumPath = thumPath;
        }

        public String getThumPath() {
            return thumPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Wraps every string field in quotes except groupPerson, which is printed bare like the
         * int id.
         */
        @Override
        public String toString() {
            return "Product{" +
                    "marketPrice='" + marketPrice + '\'' +
                    ", groupPerson=" + groupPerson +
                    ", price='" + price + '\'' +
                    ", groupPrice='" + groupPrice + '\'' +
                    ", id=" + id +
                    ", thumPath='" + thumPath + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * Static nested class for one group entry, so unlike Product it can be created without an
     * outer instance.
     */
    public static class GroupProdsBean {
        /**
         * groupState : 0  0、未成团   1、已成团'
         */
        private double marketPrice;

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        private int id;
        private int groupPerson; //成团人数
        private int groupPrice;  //团购价格
        private String name;     //商品名称
        /**
         * Text rather than a number, so check it with equals on the string, not with ==.
         */
        private String groupState;//团购状态
        private String thumPath; //商品封面图片

        public int getGroupPerson() {
            return groupPerson;
        }

        public void setGroupPerson(int groupPerson) {
            this.groupPerson = groupPerson;
        }

        public int getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(int groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGroupState() {
            return groupState;
        }

        public void setGroupState(String groupState) {
            this.groupState = groupState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumPath() {
            return thumPath;
        }

        public void setThumPath(String thumPath) {
            this.thumPath = thumPath;
        }
    }
}
