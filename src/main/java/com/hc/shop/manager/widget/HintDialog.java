package com.hc.shop.manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.hc.shop.R;

/**
 * 拨打客服电话的提示框：取消关闭，确定交给setSureListener
 */
public class HintDialog extends Dialog {

    /**
     * A title-less dialog whose cancel button calls cancel(), which also fires any
     * OnCancelListener; the sure button runs the listener from setSureListener and does not close
     * the dialog by itself.
     */
    public HintDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        findViewById(R.id.tv_hint_cancel).setOnClickListener(v -> cancel());
    }

    public void setSureListener(View.OnClickListener listener) {
        findViewById(R.id.tv_hint_sure).setOnClickListener(listener);
    }
}
