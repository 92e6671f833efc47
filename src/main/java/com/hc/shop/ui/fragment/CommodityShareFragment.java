/*
 * Plain fragment that shows the fragment_commodity_share layout, with no presenter and no view
 * setup.
 */
package com.hc.shop.ui.fragment;

import com.hc.shop.R;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

public class CommodityShareFragment extends BaseFragment {

    @Override
    protected PresenterWrapper createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commodity_share;
    }

    @Override
    protected void initView() {

    }
}
