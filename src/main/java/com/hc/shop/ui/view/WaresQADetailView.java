/*
 * Delivers QA detail model lists, either alone or with an int position, plus loading toggles and
 * an empty-state signal.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresQADetailModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WaresQADetailView extends FragmentLifecycleView {
    void showWaresQADetails(List<WaresQADetailModel> data);
    void showWaresQADetailsPage(List<WaresQADetailModel> data,int position);
    void showLoading();

    void hideLoading();
    void showEmpty();
}
