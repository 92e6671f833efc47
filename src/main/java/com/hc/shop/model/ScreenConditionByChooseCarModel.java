/*
 * Holds a two-level list: an entry with an int id and a name, and under it RowSon children of the
 * same id-and-name shape, read through getters only.
 */
package com.hc.shop.model;

import com.library.base_mvp.model.BaseModel;

import java.util.List;

public class ScreenConditionByChooseCarModel extends BaseModel<ScreenConditionByChooseCarModel> {

    private int id;
    private String name;
    private List<RowSon> list;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RowSon> getList() {
        return list;
    }

    public static class RowSon {

        /**
         * These ids are ints, unlike the string ids of ScreenConditionBySearch.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
