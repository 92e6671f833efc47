/*
 * Shows an information item's web page or an HTML snippet in a WebView, with collection, comment
 * and share actions. Callers pick a start overload, and onCreate either loads the passed content
 * directly or calls ShareWebPresenter.saveShareInfo. Item data comes in through the WebView2
 * callback showWebList, which fills the share fields, sets the title and collection state, sets up
 * the WebView and loads the page. loadContent picks HTML or URL loading from the EXTRA_TYPE extra,
 * so the type must match what the content holds. The collection, comment and share actions all
 * read the item id back from the intent.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.presenter2.ShareWebPresenter;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.model.WebModel;
import com.hc.shop.ui.view.WebView2;
import com.hc.shop.utils.ToastUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.umeng.library.dialog.UmengRecommendFriendDialog2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 功能描述:webView
 */
public class WebActivity extends NavigableActivity implements WebView2 {
	
	/**
	 * Extra keys shared by the start overloads and onCreate; EXTRA_ID is stored as an int and read
	 * back with getExtras().get("id") + "", which turns it into its string form, e.g. 42 becomes
	 * "42".
	 */
	public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_IS_GONE = "isGone";
    public static final String EXTRA_POSITION = "position";

    @Bind(R.id.km_webView)
    WebView webView;
    @Bind(R.id.km_progressBar)
    ProgressBar progressBar;

    /**
     * shareTitle and shareImage are filled from the first WebModel in showWebList; shareUrl is set
     * only on the URL path of loadContent, and while it is empty the share action shows a failure
     * toast instead of the dialog.
     */
    String shareTitle;
    String shareUrl;
    String shareImage;

    @Bind(R.id.ctv_collection)
    CheckedTextView ctvCollection;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_share)
    TextView tvShare;

    @Override
    protected PresenterWrapper createPresenter() {
        return newPresenter();
    }

    /**
     * Content-only overload: onCreate takes the direct loading path whenever this content is
     * non-null.
     */
    public static void start(final Activity activity, String content, int type) {
        final Intent i = new Intent(activity, WebActivity.class);
        i.putExtra(EXTRA_CONTENT, content);
        i.putExtra(EXTRA_TYPE, type);
        activity.startActivity(i);
    }

    public static void start(final Activity activity, String content, int type, String title) {
        final Intent i = new Intent(activity, WebActivity.class);
        i.putExtra(EXTRA_CONTENT, content);
        i.putExtra(EXTRA_TYPE, type);
        i.putExtra(EXTRA_TITLE, title);
        activity.startActivity(i);
    }

    /**
     * The only overload that passes an id and no content; unless the title is exactly "关于我们",
     * onCreate then goes through the presenter using this id.
     */
    public static void start(final Activity activity, int id, int type, String title) {
        final Intent i = new Intent(activity, WebActivity.class);
        i.putExtra(EXTRA_ID, id);
        i.putExtra(EXTRA_TYPE, type);
        i.putExtra(EXTRA_TITLE, title);
        activity.startActivity(i);
    }

    /**
     * isGone true sends onCreate down the direct content path whatever the title.
     */
    public static void start(final Activity activity, String content, int type, String title, boolean isGone) {
        final Intent i = new Intent(activity, WebActivity.class);
        i.putExtra(EXTRA_CONTENT, content);
        i.putExtra(EXTRA_TYPE, type);
        i.putExtra(EXTRA_TITLE, title);
        i.putExtra(EXTRA_IS_GONE, isGone);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_web, true);
        // Direct path: the title comes from the extra, the view with id ll is hidden and the
        // content is loaded. When neither branch matches, saveShareInfo gets the id string and the
        // session's customer code, and the page loads only once showWebList runs.
        if (getIntent().getBooleanExtra(EXTRA_IS_GONE,false)){
            setTitleText((CharSequence) getIntent().getStringExtra(EXTRA_TITLE));
            findViewById(R.id.ll).setVisibility(View.GONE);
            loadContent(getIntent().getStringExtra(EXTRA_CONTENT));
        }else{
        	// An exact match on this title, or passed content, takes the same direct path as isGone.
        	if("关于我们".equals(getIntent().getStringExtra(EXTRA_TITLE)) || getIntent().getStringExtra(EXTRA_CONTENT) != null) {
        		setTitleText((CharSequence) getIntent().getStringExtra(EXTRA_TITLE));
        		findViewById(R.id.ll).setVisibility(View.GONE);
        		loadContent(getIntent().getStringExtra(EXTRA_CONTENT));
        	}else {
        		
        		 ((ShareWebPresenter) getPresenter()).saveShareInfo((getIntent().getExtras().get("id") + ""), UserSession.getCustCode2());
        	}
        }
        
    }

    @OnClick({R.id.ctv_collection, R.id.tv_comment, R.id.tv_share})
    public void click(View view) {
        // CheckedTextView does not toggle itself on click, so the checked state read here is the
        // one last set by showWebList, showLoading or hideLoading: checked sends reportShare,
        // unchecked sends cancelShare. Collection and comment both send a logged-out user to
        // LoginActivity; collection also does nothing without a presenter.
        switch (view.getId()) {
            case R.id.ctv_collection:
                if (getPresenter() != null) {
                    if (UserSession.isLogin()) {
                        if (ctvCollection.isChecked())
                            ((ShareWebPresenter) getPresenter()).reportShare((getIntent().getExtras().get("id") + ""), UserSession.getCustCode2());
                        else
                            ((ShareWebPresenter) getPresenter()).cancelShare((getIntent().getExtras().get("id") + ""), UserSession.getCustCode2());
                    } else
                        LoginActivity.start(this);
                }
                break;
            case R.id.tv_comment:
                if (UserSession.isLogin()) {
                    InformationCommentActivity.start(this, getIntent().getExtras().get("id") + "");
                } else
                    LoginActivity.start(this);
                break;
            case R.id.tv_share:
                // An empty shareUrl means loadContent never took the URL path, so there is no link
                // to share.
                if (TextUtils.isEmpty(shareUrl)) {
                    ToastUtils.showShortToast("分享失败!");
                    return;
                }
                // The dialog gets a share object built from the three share fields; its callback
                // reports the share type the user picked together with the item id.
                UmengRecommendFriendDialog2 friendDialog = new UmengRecommendFriendDialog2(
                		WebActivity.this,
                        R.style.umeng_dialogStyle, ((ShareWebPresenter) getPresenter()).buildShareObject(shareUrl, shareTitle, shareImage),4,
                        type -> ((ShareWebPresenter) getPresenter()).saveShareInfoWithType((getIntent().getExtras().get("id") + ""), type));
                friendDialog.show();
                break;
        }
    }

    protected void loadContent(String content) {
        // Type 0, the default when the extra is absent, loads the content as inline HTML; type 1
        // keeps the raw string as shareUrl and loads its URL-decoded form, e.g. "a%20b" becomes "a
        // b"; any other type loads nothing. Null or empty content returns before anything changes.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (TextUtils.isEmpty(content)) return;
        switch (type) {
            case 0:
                webView.loadData(content, "text/html; charset=UTF-8", null);
                break;
            case 1:
                try {
                    shareUrl = content;
                    webView.loadUrl(URLDecoder.decode(content, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            default:

                break;
        }
    }

    /**
     * Turns on JavaScript, keeps link navigation inside this WebView by loading each requested URL
     * itself and returning true, and drives progressBar: hidden at 100, shown and updated below
     * that. It runs only from showWebList, so content loaded on onCreate's direct path uses the
     * WebView's default settings and clients.
     */
    private void initWebView(){

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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

    protected ShareWebPresenter newPresenter() {
        return new ShareWebPresenter(this);
    }

    @Override
    public void showWebList(List<WebModel> data) {
        // Only the first element is read, so data must hold at least one item. The page URL is
        // BASE_URL + contentUrl + "?informationId=" + id, e.g. contentUrl "info.html" and id 7
        // give BASE_URL followed by "info.html?informationId=7".
        shareTitle = data.get(0).getTitle();
        shareImage = data.get(0).getBanner();
        setTitleText((CharSequence) data.get(0).getTitle());
        String url = com.hc.shop.manager.util.ShopConstants.BASE_URL
                + data.get(0).getContentUrl()
                + "?informationId=" + getIntent().getExtras().get("id");
        // initWebView runs before loadContent so the clients and JavaScript setting apply to this
        // load; loadContent still follows EXTRA_TYPE, so only type 1 opens the URL as a page and
        // sets shareUrl.
        initWebView();
        loadContent(url);
        // isCollection "Y" checks the collection view and any other value unchecks it; the equals
        // call needs a non-null value.
        if (data.get(0).getIsCollection().equals("Y")) {
            ctvCollection.setChecked(true);
        } else {
            ctvCollection.setChecked(false);
        }
    }

    /**
     * Here the WebView2 loading callbacks set the collection state: showLoading checks it and
     * hideLoading unchecks it, which decides what the next collection tap sends.
     */
    @Override
    public void showLoading() {
        ctvCollection.setChecked(true);
    }

    @Override
    public void hideLoading() {
        ctvCollection.setChecked(false);
    }
}
