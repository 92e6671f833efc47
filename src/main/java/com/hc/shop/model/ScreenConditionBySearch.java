/*
 * Passes Rows, not itself, as BaseModel's type argument, so the inherited data list holds Rows and
 * getRows simply returns it. Each Rows has a string id, a name and its own list of RowsSon
 * id-and-name pairs.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ScreenConditionBySearch extends BaseModel<ScreenConditionBySearch.Rows> {

    public List<Rows> getRows() {
        return getData();
    }

    public static class Rows {

        private String id;
        private String name;
        private List<RowsSon> rows;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Not the outer getRows: this returns the children of one row.
         */
        public List<RowsSon> getRows() {
            return rows;
        }

        public static class RowsSon {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
