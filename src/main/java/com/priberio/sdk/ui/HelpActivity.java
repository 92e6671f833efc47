/*
 * Shows a static help screen: onCreate only inflates sdk_layout_help, so any behaviour lives in
 * that layout.
 */
package com.priberio.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

import com.priberio.sdk.R;

/**
 * 帮助
 */
public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_layout_help);
    }
}
