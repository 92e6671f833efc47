/*
 * Hosts a payment page in a WebView. start passes the page URL plus a pay item and a pay type;
 * onCreate loads the URL and registers a JavaScript bridge named gnetpg. When the page calls
 * onPayResult, the bridge asks SettingPresenter to save the pay item and type. showCheckedState,
 * the SwitchView callback, opens the result screen. Leaving by back or by the toolbar home button
 * posts after_gnetpg_pay on EventBus before closing.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.presenter2.SettingPresenter;
import com.hc.shop.ui.view.SwitchView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import de.greenrobot.event.EventBus;

/**
 * Description：银联支付界面
 */
public class GnetpgPayWebActivity extends NavigableActivity implements SwitchView {
    @Bind(R.id.km_webView)
    WebView webView;
    @Bind(R.id.km_progressBar)
    ProgressBar progressBar;
    /**
     * Intent extra keys shared by start and onCreate; the bridge re-reads the pay item and type
     * from the Intent rather than from the payItem and payType fields.
     */
    private static final String KEY_CONTENT = "content";
    private static final String KEY_PAY_ITEM = "pay_item";
    private static final String KEY_PAY_TYPE = "pay_type";
    private String payItem;
    private String payType;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Activity activity, String content, String payItem,String payType) {
        Intent intent = new Intent(activity, GnetpgPayWebActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_PAY_ITEM, payItem);
        intent.putExtra(KEY_PAY_TYPE, payType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web, true);
        setToolbarTitle("银联支付");
        payItem = getIntent().getStringExtra(KEY_PAY_ITEM);
        payType = getIntent().getStringExtra(KEY_PAY_TYPE);
        initWebView();
        loadContent();
        // Hides the view with id ll from the shared activity_web layout after the page load has
        // been started.
        findViewById(R.id.ll).setVisibility(View.GONE);
    }

    protected void loadContent() {
        String url = getIntent().getStringExtra(KEY_CONTENT);
        webView.loadUrl(url);
    }

    private void initWebView() {
        // JavaScript must be on, both for the page itself and for the gnetpg bridge added at the
        // end of this method.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("zl", "url:" + url);
                // Returning false lets the WebView load every URL itself; the log line only
                // records each navigation.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again if it was hidden, so a
                // later navigation displays progress again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //js回调
        webView.addJavascriptInterface(new NativeApi(), "gnetpg");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; only when there is none does the key fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishPayFlow();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overridden so every back exit goes through finishPayFlow and posts the event.
     */
    @Override
    public void onBackPressed() {
        finishPayFlow();
    }

    private void finishPayFlow() {
        // Posted before closing, so subscribers learn the pay page was left whatever its outcome.
        EventBus.getDefault().post("after_gnetpg_pay");
        super.onBackPressed();
    }

    protected SettingPresenter newPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void showCheckedState(boolean showLoading) {
        // With true, posts the event that GroupProdJumpToConfirmOrderActivity handles by
        // finishing, then finishes this screen. In both cases the result screen is started, with
        // the flag passed through.
        if (showLoading) {
            EventBus.getDefault().post("to_pay_success_and_shutdown_activity");//关闭提交订单界面
            finish();
        }
        ApplyAndPayResultActivity.startWithoutOrderSubId(GnetpgPayWebActivity.this, true, showLoading);
    }

    class NativeApi{
        @JavascriptInterface
        public void onPayResult(String payResult){
            // JavaScript interface calls arrive on a background thread, so the presenter call is
            // posted to the UI thread.
            runOnUiThread(() -> ((SettingPresenter) getPresenter()).saveSetting(getIntent().getStringExtra(KEY_PAY_ITEM), getIntent().getStringExtra(KEY_PAY_TYPE)));
        }
    }
}
