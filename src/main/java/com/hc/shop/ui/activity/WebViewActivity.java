/*
 * Shows either a URL or an HTML string passed in the intent, under a title bar with a progress
 * bar. A start overload stores the title, the url and an optional type; onCreate sets the layout
 * and calls initWebView, which reads those extras, sets zoom and JavaScript options and loads the
 * content. It then installs clients that keep navigation in the view, hand tel: links to the
 * system, update the title when a page finishes and drive the progress bar.
 */
package com.hc.shop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.presenter2.ShareWebPresenter;
import com.hc.shop.model.WebModel;
import com.hc.shop.ui.view.WebView2;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;

import java.util.List;

public class WebViewActivity extends NavigableActivity implements WebView2 {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TYPE = "type";

    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.km_progressBar)
    ProgressBar progressBar;

    /**
     * Kept as fields because onPageFinished runs later and reads both to choose the title.
     */
    private String type;

    private String title;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    public static void start(Context context, String title, String url) {
        final Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_URL, url);
        context.startActivity(i);
    }

    /**
     * Passing type "1" keeps the caller's title after each page load instead of the page's own
     * title.
     */
    public static void start(Context context, String title, String url, String type) {
        final Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_URL, url);
        i.putExtra(EXTRA_TYPE, type);
        context.startActivity(i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web_view, true);
        initWebView();
    }

    private void initWebView() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitleText(title);
        String url = getIntent().getStringExtra(EXTRA_URL);
        type = getIntent().getStringExtra(EXTRA_TYPE);

        // Built-in zoom is set false here and true a few lines below; the later call wins, so
        // pinch zoom stays on while setDisplayZoomControls(false) hides the on-screen buttons.
        webView.getSettings().setDisplayZoomControls(false);
        // This chrome client is replaced by the progress-tracking one set at the end of the
        // method.
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        // 支持js
        webSettings.setJavaScriptEnabled(true);

        // 脚本窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport with overview mode fits the page to the screen width; SINGLE_COLUMN asks
        // for text to reflow into one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Default zoom follows screen density: 240, xhigh and TV use FAR, 160 uses MEDIUM, 120
        // uses CLOSE; any other density keeps the WebView default.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

        // A string that is not a valid URL, such as "<p>hi</p>", is rendered as HTML with the
        // largest text size; an http or https address is loaded directly.
        if (URLUtil.isValidUrl(url)) {
            webView.loadUrl(url);
        } else {
            webSettings.setTextSize(WebSettings.TextSize.LARGEST);
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
        // Both branches return true, so this client handles every navigation: tel: URLs go out as
        // ACTION_VIEW and the WebView stays on its page, while all others load in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果待加载的 url 以 tel: 开头则让系统应用接管
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                            .parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Type "1" restores the passed title; otherwise the page's own title replaces it
                // only when non-empty, so an untitled page keeps the previous text.
                if (type != null && type.equals("1"))
                    setTitleText(title);
                else {
                    String titleStr = view.getTitle();
                    if (!TextUtils.isEmpty(titleStr))
                        setTitleText(titleStr);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar; any lower value shows it again if hidden and sets
                // the value, so each new navigation brings the bar back.
                if(newProgress==100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    if(progressBar.getVisibility()==View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    protected ShareWebPresenter newPresenter() {
        return new ShareWebPresenter(this);
    }

    @Override
    public void showWebList(List<WebModel> data) {

    }
}
