/*
 * Declares one callback that hands an ApkVersionModel to a lifecycle-aware view.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.ApkVersionModel;
import com.library.base_mvp.view.FragmentLifecycleView;

public interface ApkVersionView extends FragmentLifecycleView {
    void showVersion(ApkVersionModel versionModel);
}
