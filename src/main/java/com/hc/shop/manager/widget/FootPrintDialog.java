/*
 * A title-less action dialog for a footprint item: cancel closes it, and delete calls the listener
 * given to setListener.
 */
package com.hc.shop.manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.hc.shop.R;

/**
 * 足迹长按后的操作框：删除交给setListener，取消关闭
 */
public class FootPrintDialog extends Dialog {

    public FootPrintDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_foot_print);
        findViewById(R.id.tv_foot_print_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnDeleteListener listener) {
        // The delete click does not close the dialog; the listener has to dismiss it if that is
        // wanted. Until this is called, this class attaches no delete handler.
        findViewById(R.id.tv_foot_print_delete).setOnClickListener(v -> listener.onDelete());
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
