/*
 * Shows the result of a scanned code as a web page. launch passes the scanned URL and a title as
 * extras. onCreate reads lat, lon, tid and pid from that URL's query and builds a stock-check URL
 * on ShopConstants.BASE_URL that carries the session's customer code. AgentWeb then loads that URL
 * into the fl_web container, and onDestroy releases the AgentWeb instance.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.hc.shop.R;
import com.hc.shop.presenter2.ScanResultPresenter;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.ui.view.MessageView;
import com.hc.shop.utils.UrlUtils;
import com.just.agentweb.AgentWeb;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.Map;

public class ScanResultActivity extends NavigableActivity implements MessageView {
    private WebView webView;
    private String url;
    private FrameLayout webContainer;
    private String title;
    private AgentWeb agentWeb;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    protected ScanResultPresenter newPresenter() {
        return new ScanResultPresenter(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller holding only an application or service context start
     * this screen.
     */
    public static void launch(Context context, String url,String title) {
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys "url" and "title" must match the ones launch writes.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setContentLayout(R.layout.activity_scan_result, true);
        setToolbarTitle(title);
        // If a key is absent and get returns null, the concatenation below writes the text null
        // into the built URL.
        Map<String, String> map = UrlUtils.parseQueryParams(url);
        String latitude = map.get("lat");
        String longitude = map.get("lon");
        String tid = map.get("tid");
        String pid = map.get("pid");
        // %7C is the percent-encoded vertical bar, so tid 12 and pid 34 give fnum 12%7C34, which
        // the server reads as 12|34.
        String string = tid + "%7C" + pid;
        // This local url shadows the field, so the field keeps the scanned URL and only the local
        // holds the stock-check address. The values are appended as they are, with no further
        // encoding.
        String url = ShopConstants.BASE_URL + "pda/stock/checkRealGoods.app?" +
                "custCode=" + UserSession.getCustCode2() +
                "&latitude=" + latitude +
                "&lontitude=" + longitude +
                "&fnum=" + string;
        Log.i("ScanResult", "onCreate: " + url);
        webContainer = (FrameLayout) findViewById(R.id.fl_web);

        // AgentWeb creates its own web view inside webContainer, filling it, with the default
        // progress bar, and go(url) starts the load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor().createAgentWeb()
                .ready().go(url);
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.destroy();
    }

    /**
     * Shows any message from the presenter as a short toast.
     */
    @Override
    public void showMessage5(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
