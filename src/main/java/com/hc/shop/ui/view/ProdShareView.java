/*
 * Declares one callback that receives two lists at once: ProdShareModel entries and
 * InformationShareModel entries.
 */
package com.hc.shop.ui.view;

import com.hc.shop.model.InformationShareModel;
import com.hc.shop.model.ProdShareModel;
import com.library.base_mvp.view.FragmentLifecycleView;

import java.util.List;

public interface ProdShareView extends FragmentLifecycleView {
    void showShares(List<ProdShareModel> prodShareModels, List<InformationShareModel> informationShareModels);
}
