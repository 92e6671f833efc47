package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 稽查Contract
 */
public interface AuditContract extends DataView{
}
