/*
 * A click listener whose onClick does nothing; its private constructor creates an empty list and
 * records itself in the static instance field.
 */
package com.priberio.sdk.util;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickListener implements View.OnClickListener {

    private static ClickListener instance = null;
    private List<ClickListener> items = null;

    private ClickListener() {
        items = new ArrayList<ClickListener>();

        instance = this;
    }

    @Override
    public void onClick(View v) {
    }

}
