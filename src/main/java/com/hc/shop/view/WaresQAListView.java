/*
 * Single callback delivering a list of WaresQAMoel items to the view.
 */
package com.hc.shop.view;

import com.hc.shop.model.WaresQAMoel;
import com.library.base_mvp.activity.view.MvpView;

import java.util.List;

public interface WaresQAListView extends MvpView {
    void showWaresQAList(List<WaresQAMoel> waresQAModels);
}
