package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 联盟Contract
 */
public interface UnionContract extends DataView{
    void loadUnionState();
    void applyUnion(String totalBalance, String name, String weixinAvailable, String usedAmount);
    /**
     * This takes exactly the same parameter list as applyUnion.
     */
    void applyAlliance(String totalBalance, String name, String weixinAvailable, String usedAmount);
}
