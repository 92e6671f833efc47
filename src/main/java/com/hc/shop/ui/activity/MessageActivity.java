/*
 * Shows a screen with three tappable entries and opens MessageLogisticsInfoActivity for each. Each
 * entry passes its own message-type code, which the opened screen uses to pick its title and to
 * load its list.
 */
package com.hc.shop.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.manager.util.ShopConstants;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

public class MessageActivity extends NavigableActivity {

    @Override
    protected PresenterWrapper createPresenter() {
        // This screen only navigates, so the base class is handed no presenter.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColors(ShopConstants.PRICE_COLOR, ShopConstants.PRICE_COLOR);
        setContentLayout(R.layout.activity_message, true, true);
        setTitleWithColor(R.string.message_title_text, R.color.color_white_FFFFFF);
        setNavigationIcon(R.mipmap.ic_arrow_back_white);
    }

    @OnClick({R.id.tv_msg_car, R.id.tv_msg_interact, R.id.tv_msg_voice})
    public void click(View view) {
        // Branches on the tapped view's id, and each bound id starts the same list screen with a
        // different type string.
        switch (view.getId()) {
            case R.id.tv_msg_car:
                MessageLogisticsInfoActivity.start(this, "WLDJ");
                break;
            case R.id.tv_msg_interact:
                MessageLogisticsInfoActivity.start(this, "HDXX");
                break;
            case R.id.tv_msg_voice:
                // An empty type matches neither code checked in
                // MessageLogisticsInfoActivity.onCreate. That screen therefore takes its else
                // branch for the title and passes the empty string on to its presenter.
                MessageLogisticsInfoActivity.start(this, "");
                break;
        }

    }

}
