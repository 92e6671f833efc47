/*
 * Screen that shows a QR code's text, passed in the qr_content intent extra, and closes when the
 * back button is pressed.
 */
package com.priberio.sdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.priberio.sdk.R;

/**
 * QrcodeResult
 */
public class QrcodeResultActivity extends Activity {
    private ToggleButton backButton;
    private TextView contentView;

    /**
     * back button
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finishes only for clicks from back_btn; a click from any other view this listener is
            // attached to does nothing.
            if (v.getId() == R.id.back_btn) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_qrcode_result);

        // The layout must declare back_btn as a ToggleButton, or this cast fails when the screen
        // is created.
        backButton = (ToggleButton) findViewById(R.id.back_btn);
        contentView = (TextView) findViewById(R.id.tv_content);

        backButton.setOnClickListener(backClickListener);

        showQrContent();
    }

    /**
     * 二维码内容
     */
    private void showQrContent() {
        String content = getIntent().getStringExtra("qr_content");
        // A missing or empty extra shows empty text, replacing whatever the layout put in the
        // view.
        if (content != null && content.length() > 0) {
            contentView.setText("" + content);
        } else {
            contentView.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
