/*
 * Declares nothing of its own; it only extends the fragment lifecycle contract.
 */
package com.hc.shop.ui.view;

import com.library.base_mvp.view.FragmentLifecycleView;

public interface MessageView2 extends FragmentLifecycleView {
}
