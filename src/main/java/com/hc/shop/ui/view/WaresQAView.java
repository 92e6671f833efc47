/*
 * An implementing screen receives a list of QA models through one callback.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.WaresQAMoel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface WaresQAView extends FragmentLifecycleView {
    void showWaresQAList(List<WaresQAMoel> data);
}
