/*
 * A title-less dialog with two choices, home delivery coded SH and store pickup coded ZT; each
 * choice reports its code and shown text to the listener, then closes.
 */
package com.hc.shop.manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.hc.shop.R;

/**
 * 配送方式选择框：送货上门（SH）或到店自提（ZT），选中后回传方式代码和文字
 */
public class DeliverWayDialog extends Dialog {

    public DeliverWayDialog(Context context, int themeResId, OnDeliverWayListener listener) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_deliver_way);
        bind(R.id.tv_deliver_way_sh, "SH", listener);
        bind(R.id.tv_deliver_way_zt, "ZT", listener);
    }

    /**
     * The text sent back is read from the view at click time, so it follows whatever the layout
     * shows; the listener is called without a null check.
     */
    private void bind(int id, String deliverWay, OnDeliverWayListener listener) {
        TextView view = (TextView) findViewById(id);
        view.setOnClickListener(v -> {
            listener.onDeliverWay(deliverWay, view.getText().toString());
            dismiss();
        });
    }

    public interface OnDeliverWayListener {
        void onDeliverWay(String deliverWay, String deliverWayText);
    }
}
