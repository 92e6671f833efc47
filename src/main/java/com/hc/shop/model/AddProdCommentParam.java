/*
 * Holds a comment request that callers build with setters: a customer code, an item, a list of
 * per-product entries, and one unionesComment entry. Each product entry has an id, a star count
 * and text, and the unionesComment entry has an id and text. The outer class and both nested
 * classes offer setters only, so nothing here reads the values back.
 */
package com.hc.shop.model;

import java.util.List;

public class AddProdCommentParam {

    private String custCode;
    private String item;
    private List<ProdComment> prodComment;
    private UnionesComment unionesComment;

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setProdComment(List<ProdComment> prodComment) {
        this.prodComment = prodComment;
    }

    public void setUnionesComment(UnionesComment unionesComment) {
        this.unionesComment = unionesComment;
    }

    public static class ProdComment {

        private int id;
        /**
         * prodStars is a plain int with no range check, so zero or negative values are stored as
         * given.
         */
        private int prodStars;
        private String content;

        public void setId(int id) {
            this.id = id;
        }

        public void setProdStars(int prodStars) {
            this.prodStars = prodStars;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class UnionesComment {

        private int id;
        private String content;

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
