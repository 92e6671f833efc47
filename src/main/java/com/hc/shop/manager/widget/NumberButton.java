/*
 * A minus, number and plus row where the number lives only in the TextView's text; getNumber
 * parses it back each time, both buttons go through onClick, and the listener hears only of
 * changes made by taps.
 */
package com.hc.shop.manager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hc.shop.R;

/**
 * 数量加减按钮：“-”“数量”“+”，数量最小为1
 */
public class NumberButton extends LinearLayout implements View.OnClickListener {

    private final TextView numberView;
    private OnChangeNumberListener listener;

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_number_button, this);
        numberView = (TextView) findViewById(R.id.tv_number_count);
        findViewById(R.id.tv_number_sub).setOnClickListener(this);
        findViewById(R.id.tv_number_add).setOnClickListener(this);
    }

    public int getNumber() {
        // The shown text must be a plain integer, otherwise parseInt throws NumberFormatException;
        // setNumber does not check what it is given.
        return Integer.parseInt(numberView.getText().toString());
    }

    /**
     * Sets the shown number without telling the listener.
     */
    public void setNumber(String number) {
        numberView.setText(number);
    }

    public void setOnChangeNumberListener(OnChangeNumberListener listener) {
        this.listener = listener;
    }

    /**
     * "-" at 1 does nothing; every other tap changes the number by one and reports it.
     */
    @Override
    public void onClick(View v) {
        // Any clicked view other than the plus one counts as minus: at 5, plus gives 6 and minus
        // gives 4.
        int number = getNumber() + (v.getId() == R.id.tv_number_add ? 1 : -1);
        if (number < 1) {
            return;
        }
        setNumber(number + "");
        if (listener != null) {
            listener.onChangeNumber(number);
        }
    }

    public interface OnChangeNumberListener {
        void onChangeNumber(int number);
    }
}
