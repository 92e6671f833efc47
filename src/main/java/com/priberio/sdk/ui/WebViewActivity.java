/*
 * Shows one web page inside the app. onCreate configures the WebView and loads the address passed
 * in the "web_url" extra. UrlWebViewClient keeps every followed link in the same WebView, and
 * ProgressChromeClient drives the progress bar. The back key walks the page history before closing
 * the screen, and onDestroy clears the WebView's stored data before destroying it.
 */
package com.priberio.sdk.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.priberio.sdk.R;
import com.priberio.sdk.common.AppConfig;

public class WebViewActivity extends Activity implements View.OnClickListener {

    private WebView webView;
    private ProgressBar progressBar;

    private TextView titleView;
    private ToggleButton backButton;

    /**
     * Replaced in loadPage by the intent extra, even when that extra is absent.
     */
    private String homeUrl = "http://www.codevendor.example";

    private final String logTag = WebViewActivity.class.getSimpleName();

    private Handler messageHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {

                default:
                    break;
            }
        }
    };

    private void bindViews() {
        backButton = (ToggleButton)findViewById(R.id.back_btn);
        titleView = (TextView) findViewById(R.id.tv_title);

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.webview_progressbar);

        webView.setWebViewClient(new UrlWebViewClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Turns on JavaScript, script-opened windows, DOM storage and file access, and turns off
        // the app cache and zooming. Wide viewport and overview mode fit the page to the screen
        // width.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        // Forces software rendering on API 11 and above, where setLayerType exists.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        backButton.setOnClickListener(this);
    }

    private void loadPage(){

        // The title follows AppConfig.zoomLevel: 1 shows the QR code title, and any other value
        // the product info title.
        if (AppConfig.zoomLevel == 1){
            titleView.setText(getString(R.string.string_qrcode));
        } else {
            titleView.setText(getString(R.string.string_product_info));
        }

        homeUrl = getIntent().getStringExtra("web_url");
        if (homeUrl!=null && homeUrl.length()>0){

            if (!homeUrl.regionMatches(true, 0, "http://", 0, 7) && !homeUrl.regionMatches(true, 0, "https://", 0, 8)) {
                homeUrl = "http://" + homeUrl;
            }

            webView.loadUrl(homeUrl);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn){
            finish();
        }
    }

    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hides the bar at 100 and shows it again as soon as a new load reports less.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    private class UrlWebViewClient extends WebViewClient {

        /**
         * Loads each URL in this same view and returns true, so followed links stay in the app
         * instead of opening another browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_webview_view);

        bindViews();
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The clear calls remove form data, history, cached files including those on disk, and SSL
        // decisions; destroy() comes last.
        if (webView != null) {
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history while there is any, and closes the screen otherwise.
        // Only the goBack path returns true.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }

        return false;
    }
}
