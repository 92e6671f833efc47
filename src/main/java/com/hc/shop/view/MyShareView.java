/*
 * Single callback delivering one MyShareModel to the implementing view.
 */
package com.hc.shop.view;

import com.hc.shop.model.MyShareModel;
import com.library.base_mvp.activity.view.MvpView;

public interface MyShareView extends MvpView {

    void showMyShare(MyShareModel myShareModel);
}
