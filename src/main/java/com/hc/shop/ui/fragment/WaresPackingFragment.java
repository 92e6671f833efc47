/*
 * Shows a product's page in a WebView inside WaresDetailActivity and asks
 * ProductDetailsPresenter.collectProduct for it with 3 as the second argument. initView configures
 * the WebView before reading the product id from the host activity. The presenter, which receives
 * this fragment as its view, is paired with two callbacks: showProductDetails decodes the model's
 * URL and loads it, and showError renders text as HTML. The view binding must be done by the time
 * initView runs.
 */
package com.hc.shop.ui.fragment;

import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.hc.shop.R;
import com.hc.shop.presenter2.ProductDetailsPresenter;
import com.hc.shop.model.ProductDetailsModel;
import com.hc.shop.ui.view.ProductDetailsView;
import com.hc.shop.ui.activity.WaresDetailActivity;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.fragment.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WaresPackingFragment extends BaseFragment implements ProductDetailsView {
    /**
     * Copied from WaresDetailActivity.waresId in initView. It is 0 before that.
     */
    private int productId;

    @Bind(R.id.web_view)
    WebView webView;

    public WaresPackingFragment() {
    }


    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Protected and overridable. createPresenter hands on whatever this returns.
     */
    protected ProductDetailsPresenter newPresenter() {
        return new ProductDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView() {
        initWebView();
        // The cast requires the hosting activity to be a WaresDetailActivity, otherwise
        // ClassCastException.
        productId = ((WaresDetailActivity) getActivity()).waresId;
        ((ProductDetailsPresenter) getPresenter()).collectProduct(productId, 3);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient());

        WebSettings settings = webView.getSettings();
        // 是否显示缩放按钮，默认false
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        // 设置支持javascript
        settings.setJavaScriptEnabled(true);
        // 是否允许通过Javascript打开新窗口,默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 是否使用内置的缩放机制﹐ 其为true﹐这表示WebView会使用WebSettings． setDisplayZoom-Controls(boolean)提供的机制﹐但是屏幕上不会有缩放工具出现﹐其为 false
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);      // 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true); // 设置WebView是否使用预览模式加载界面。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        DisplayMetrics dm = getResources().getDisplayMetrics();

        int mDensity = dm.densityDpi;
        // The densities 240, 160 and 120 match the high, medium and low buckets. For example, a
        // 120 dpi screen gets CLOSE, and an unlisted 480 dpi screen keeps the default zoom.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Claiming every request means that links tapped inside the page do not navigate.
                // The page changes only through loadUrl.
                return true;
            }
        });
    }

    @Override
    public void showProductDetails(ProductDetailsModel model) {
        try {
            // Escapes are decoded as UTF-8 and '+' becomes a space, so "x%3Dy+z" loads as "x=y z".
            webView.loadUrl(URLDecoder.decode(model.getUrl(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A null base URL makes the content load as about:blank. The error text is treated as
        // HTML.
        webView.loadDataWithBaseURL(null, errorMsg, "text/html", "utf-8", null);
    }
}
