/*
 * Extends DataView with two void show calls that each take exactly two ints and nothing else.
 */
package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 排序Contract
 */
public interface SortContract extends DataView{
    void showSort(int dataPosition, int headerLayoutResId);
    void showSortResult(int firstItemPosition, int percentBaseHeight);
}
