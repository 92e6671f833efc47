/*
 * Adds no methods; implementers take on only the fragment lifecycle contract.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface BrandFilterView extends FragmentLifecycleView {
}
