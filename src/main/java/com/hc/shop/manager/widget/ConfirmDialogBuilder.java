/*
 * Wraps an AlertDialog.Builder with a fixed receipt confirmation message; the two setters add the
 * cancel and sure buttons and return this so calls chain before create.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.hc.shop.R;

/**
 * 确认收货的确认框
 */
public class ConfirmDialogBuilder {

    private final AlertDialog.Builder builder;

    public ConfirmDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context).setMessage(R.string.widget_confirm_receipt);
    }

    public ConfirmDialogBuilder setCancelListener(DialogInterface.OnClickListener listener) {
        // AlertDialog buttons close the dialog after the click, so a null listener still gives a
        // button that just closes it.
        builder.setNegativeButton(R.string.widget_cancel, listener);
        return this;
    }

    public ConfirmDialogBuilder setOkListener(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(R.string.widget_sure, listener);
        return this;
    }

    public AlertDialog create() {
        return builder.create();
    }
}
