/*
 * Builds each screen's window. applyLayout applies the day or night theme from AppPreferences,
 * optionally wraps the layout in a toolbar container, binds views with ButterKnife and registers
 * with the default EventBus. It then applies any title passed in the intent and calls
 * onContentReady. The setLayout, setContentLayout and initContentView variants all reach
 * applyLayout through inflateView, which subclasses can override to act before inflation. onResume
 * rebuilds the activity when the night-mode preference has changed since the theme was applied,
 * and onDestroy unregisters from the bus.
 */
package com.library.base_mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.library.base_mvp.R;
import com.library.base_mvp.prefs.AppPreferences;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.Subscribe;

/**
 * Activity基类,负责Activity初始化时一些设置：
 * 1、设置标题栏
 * 2、根据情况决定夜间模式主题
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Only setLayout sets this; setContentView and setLayoutWithOptions leave it unchanged.
     */
    protected View contentView;
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * Theme mode captured in applyTheme and compared in onResume to detect a preference change.
     */
    private boolean nightMode;
    private int toolbarColor;
    private int statusBarColor;

    /**
     * Intent extra key; applyLayout uses a non-empty value as the title.
     */
    public static final String KEY_TITLE = "title_name";

    /**
     * Applies the layout without a toolbar; any exception is rethrown wrapped in a RuntimeException.
     */
    @Override
    public void setContentView(@LayoutRes int layoutId) {
        try {
            applyLayout(inflateView(layoutId), false,false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setLayout(@LayoutRes int layoutId,boolean showToolbar){
        contentView = inflateView(layoutId);
        applyLayout(contentView,showToolbar,false);
    }

    //showToolbar 是否显示toolbar
    public void setLayoutWithOptions(@LayoutRes int layoutId,boolean showToolbar,boolean isStatusBarColored) {
        applyLayout(inflateView(layoutId), showToolbar,isStatusBarColored);
    }

    /**
     * These colors are read only by applyLayout when isStatusBarColored is true, so call this
     * before setLayoutWithOptions; both stay 0 until it is called.
     */
    public void setToolbarColors(int toolbarColor,int statusBarColor){
        this.toolbarColor=toolbarColor;
        this.statusBarColor=statusBarColor;
    }

    public void setContentLayout(@LayoutRes int layoutId, boolean showToolbar) {
        setLayout(layoutId, showToolbar);
    }

    public void setContentLayout(@LayoutRes int layoutId, boolean showToolbar, boolean isStatusBarColored) {
        setLayoutWithOptions(layoutId, showToolbar, isStatusBarColored);
    }

    public void initContentView(@LayoutRes int layoutId, boolean showToolbar) {
        setLayout(layoutId, showToolbar);
    }

    public void setStatusBarColors(int toolbarColor, int statusBarColor) {
        setToolbarColors(toolbarColor, statusBarColor);
    }

    /**
     * MvpActivity overrides this to create its presenter. Inflating with no parent means the
     * layout root's own width and height params are not applied.
     */
    protected View inflateView(@LayoutRes int layoutId) {
        return getLayoutInflater().inflate(layoutId, null);
    }



    private void applyLayout(View layoutView, boolean showToolbar,boolean isStatusBarColored) {
        applyTheme();
        if (showToolbar) {
            ViewGroup toolbarWrapper = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_toolbar, null);
            toolbar = (Toolbar) toolbarWrapper.findViewById(R.id.toolbar);
            titleView = (TextView) toolbarWrapper.findViewById(R.id.tv_toolbar);

            // The screen layout is added as the last child of the inflated toolbar container,
            // after the toolbar.
            toolbarWrapper.addView(layoutView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            setSupportActionBar(toolbar);
            toolbar.setCollapsible(false);
            // The colors come from setToolbarColors; without that call both are 0.
            if (isStatusBarColored) {
                // 设置状态栏颜色
                qiu.niorgai.StatusBarCompat.setStatusBarColor(this,statusBarColor);
                toolbar.setBackgroundColor(toolbarColor);
            }
            setHomeEnabled(true);
            // The action bar's own title is cleared; setTitleText and setTitleRes write into the
            // separate tv_toolbar view instead.
            getSupportActionBar().setTitle(null);
            super.setContentView(toolbarWrapper);
        } else {
            super.setContentView(layoutView);
        }
        //绑定控件
        ButterKnife.bind(this);
        // Registration happens on every applyLayout call, and onDestroy unregisters once.
        de.greenrobot.event.EventBus.getDefault().register(this);

        //注入设置标题栏
        String title = getIntent().getStringExtra(KEY_TITLE);
        // Example: an intent whose title_name extra is "Orders" goes through setTitle, which with
        // a toolbar sets the action bar title rather than tv_toolbar.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // This is the last step, so subclasses find the views bound, the bus registered and the
        // title already in place.
        onContentReady();
    }

    /**
     * 页面创建完毕，可以进行View创建
     */
    protected abstract void onContentReady();

    public void applyTheme() {
        nightMode = AppPreferences.isNightMode();
        setTheme(nightMode ? R.style.AppThemeNight : R.style.AppThemeDay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("dev", "onResume: "+toString());
        MobclickAgent.onResume(this);
        //当前模式有变，跟本界面不一致的话，那么刷新本界面
        if(nightMode != AppPreferences.isNightMode()) {
            // Example: the page was built in day mode and night mode was switched on elsewhere; on
            // return the flags differ and the activity restarts with the same intent.
            recreateActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void recreateActivity() {
        final Intent mIntent = getIntent();
        // Zero resource ids disable the transition animations around finish and restart.
        final int mAnimationExit = 0;
        final int mAnimationEnter = 0;
        overridePendingTransition(mAnimationEnter, mAnimationExit);
        // The launching intent is reused, so extras such as KEY_TITLE survive the restart.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(mAnimationEnter, mAnimationExit);
        startActivity(mIntent);
    }

    protected void setHomeEnabled(boolean enabled) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_arrow_back);
    }

    protected void setHomeIcon(int icon) {
        getSupportActionBar().setHomeAsUpIndicator(icon);
    }

    /**
     * With a toolbar this sets the action bar title, which applyLayout cleared, not tv_toolbar;
     * without a toolbar it falls back to the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            getSupportActionBar().setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int title) {
        if (toolbar != null) {
            getSupportActionBar().setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    protected void setTitleText(CharSequence title) {
        if (toolbar != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    protected void setToolbarTitle(CharSequence title) {
        setTitleText(title);
    }

    protected void setToolbarTitle(int title) {
        setTitleRes(title);
    }

    protected void setBarTitle(CharSequence title) {
        setTitleText(title);
    }

    protected void setBarTitleRes(int title) {
        setTitleRes(title);
    }

    protected void setTitleWithColor(int title, int color) {
        setTitleResWithColor(title, color);
    }

    protected void setNavigationIcon(int icon) {
        setHomeIcon(icon);
    }

    /**
     * Forces black text in both branches.
     */
    protected void setTitleRes(int title) {
        if (toolbar != null) {
            titleView.setText(title);
            titleView.setTextColor(getResources().getColor(android.R.color.black));
        } else {
            super.setTitle(title);
            super.setTitleColor(getResources().getColor(android.R.color.black));
        }
    }

    /**
     * color is a color resource id resolved through getResources, not a packed ARGB value.
     */
    protected void setTitleResWithColor(int title, int color) {
        if (toolbar != null) {
            titleView.setText(title);
            titleView.setTextColor(getResources().getColor(color));
        } else {
            super.setTitle(title);
            super.setTitleColor(getResources().getColor(color));
        }
    }

    public void setStatusBarColor(int color) {
        qiu.niorgai.StatusBarCompat.setStatusBarColor(this,color);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still passes the item to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected Toolbar getToolbar(){
        return toolbar;
    }

    /**
     * Empty handler for String events posted on the default bus; subclasses override it to react.
     */
    @Subscribe
    public void onEvent(String event){

    }
}
