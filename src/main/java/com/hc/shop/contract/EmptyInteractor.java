package com.hc.shop.contract;

import com.library.base_mvp.mvp.presenter.DataView;

/**
 * 空Interactor
 */
public interface EmptyInteractor extends DataView{
}
