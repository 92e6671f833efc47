/*
 * Adds no methods; it only marks a type as a FragmentLifecycleView.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface MarkerView extends FragmentLifecycleView {
}
