/*
 * Hosts the app's five main tabs in a pager whose pages are switched by a radio group, and
 * coordinates several background duties around it. On creation it binds views, registers local
 * receivers for push messages and update-download progress, sets the push alias from the stored
 * customer code, asks the presenter for the latest version, and may show a privacy dialog. The
 * presenter answers through showVersion, which compares versions and can start a download service
 * whose broadcasts feed the progress dialog. Alias registration goes through a Handler so that
 * failed attempts can be retried after a delay. Both receivers are unregistered in onDestroy.
 */
package com.hc.shop.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hc.shop.R;
import com.hc.shop.adapter.MainPagerAdapter;
import com.hc.shop.manager.util.ShopConstants;
import com.hc.shop.manager.util.UserSession;
import com.hc.shop.manager.widget.ApkProgressDialogFragment;
import com.hc.shop.manager.widget.ApkUpdateDialogFragment;
import com.hc.shop.manager.widget.ControlViewPaper;
import com.hc.shop.model.ApkVersionModel;
import com.hc.shop.presenter2.ApkVersionPresenter;
import com.hc.shop.ui.view.ApkVersionView;
import com.hc.shop.ui.fragment.CarModelFragment;
import com.hc.shop.ui.fragment.HomeFragment;
import com.hc.shop.ui.fragment.InformationFragment;
import com.hc.shop.ui.fragment.LookUpFragment;
import com.hc.shop.ui.fragment.MeFragment;
import com.hc.shop.utils.ClickUtils;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.prefs.AppPreferences;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.priberio.sdk.ScanManager;
import com.umeng.socialize.UMShareAPI;
import com.cyteza.jpush.JPushHelper;
import com.xs.apkupdate.ApkUpdateParamSet;
import com.xs.apkupdate.UpdateServiceU;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.greenrobot.event.Subscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainActivity extends NavigableActivity implements RadioGroup.OnCheckedChangeListener, ApkVersionView {

    /**
     * Action the local message receiver listens for; a sender puts the text under MESSAGE_EXTRA
     * and optional extra data under EXTRAS_EXTRA.
     */
    public final static String MESSAGE_RECEIVED_ACTION = "com.hc.shop.MESSAGE_RECEIVED_ACTION";
    public static final String MESSAGE_EXTRA = "message";
    public static final String EXTRAS_EXTRA = "extras";
    /**
     * Handler message codes: the first carries an alias String in obj, the second a Set of tags,
     * and handleMessage casts obj accordingly.
     */
    private static final int ALIAS_AND_TAGS_WHAT = 1001;
    private static final int TAGS_AND_ALIAS_WHAT = 1002;
    /**
     * Static, so it can be read without a reference to the activity; it is set true in onResume
     * and false in onPause.
     */
    public static boolean isResumed = false;
    Dialog privacyDialog;
    @Bind(R.id.rg_main)
    RadioGroup radioGroup;
    @Bind(R.id.view_pager)
    ControlViewPaper viewPaper;
    /**
     * Time of the last back press that showed the hint toast. 0 means none yet, so the first press
     * always shows the toast, because the current time minus 0 exceeds 2000.
     */
    private long lastBackPressTime = 0;
    /**
     * Created lazily when the user accepts an update and reused for later ones; updateReceiver
     * pushes progress into it only when it is non-null.
     */
    private ApkProgressDialogFragment updateDialog;
    private MessageReceiver messageReceiver;
    // 设置极光推送
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        // Result of an alias-only registration. On 0 nothing happens. On 6002 with a network
        // connection, the same alias is re-posted to the handler after 60 000 ms, so the attempt
        // repeats every minute until another code comes back. Without a network, or on any other
        // code, it only logs.
        @Override
        public void gotResult(int code,  String alias,  Set<String> tags) {
            switch (code) {
                case 0:break;
                case 6002:
                    if (JPushHelper.isConnected(getApplicationContext())) {

                        handler.sendMessageDelayed(handler.obtainMessage(ALIAS_AND_TAGS_WHAT, alias), 1000 * 60);

                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    String  logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    /**
     * Result of a tags-only registration. Like aliasCallback it retries 6002 after a minute when
     * connected, but it re-posts the tag set. Every outcome, success included, ends in a toast
     * showing the log text.
     */
    private final TagAliasCallback tagsAndAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code,  String alias,  Set<String> tags) {
            String  logs ;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    if (JPushHelper.isConnected(getApplicationContext())) {

                        handler.sendMessageDelayed(handler.obtainMessage(TAGS_AND_ALIAS_WHAT, tags), 1000 * 60);
                    } else {
                        Log.i(TAG, "No network");
                    }
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
            JPushHelper.showToast(logs, getApplicationContext());
        }
    };


    /**
     * Built during construction on the main thread, so its messages run on the main looper. Each
     * branch passes one of alias or tags as null together with the matching callback, which is why
     * each message code must stay paired with its callback.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case ALIAS_AND_TAGS_WHAT:
                    // 调用 JPush 接口来设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            aliasCallback);
                    break;

                case TAGS_AND_ALIAS_WHAT:
                    // 调用 JPush 接口来设置标签
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            null,
                            (Set<String>) msg.obj,
                            tagsAndAliasCallback);
                    break;

                default:
            }
        }
    };

    /**
     * The base activity keeps this presenter. onCreate casts getPresenter() back to
     * ApkVersionPresenter, so an override of createApkVersionPresenter must still return that
     * type.
     */
    @Override
    protected PresenterWrapper createPresenter() {
        return createApkVersionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the pager and radio group are used below; until then both fields are
        // null.
        ButterKnife.bind(this);
        initMessageReceiver();
        // The order of this list fixes the indexes used in onCheckedChanged: 0 home, 1 look-up, 2
        // car model, 3 information, 4 me.
        List<Fragment> list = new ArrayList<>();
        list.add(HomeFragment.setHomeAsUpEnabled(false));
        list.add(LookUpFragment.newInstance(true));
        list.add(CarModelFragment.setHomeAsUpEnabled(true));
        list.add(InformationFragment.newInstance(true));
        list.add(MeFragment.newInstance(true));
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list, null);
        viewPaper.setAdapter(pagerAdapter);
        viewPaper.setDisableScroll(true);
        // From any position a limit of 5 covers the other four pages, so all five fragments stay
        // created and keep their state while tabs switch.
        viewPaper.setOffscreenPageLimit(5);
        radioGroup.setOnCheckedChangeListener(this);

        // 设置极光别名
        setUserAlias();

        //接收更新下载进度的广播
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, ((ApkVersionPresenter) getPresenter()).createUpdateFilter());

        // The update receiver is registered before this point so no progress broadcast is missed.
        // versionName is stored before downloadApk because the presenter's answer reaches
        // checkAppUpdate through showVersion, which compares against this field. If the package
        // lookup throws, the version request is skipped entirely.
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
          ((ApkVersionPresenter) getPresenter()).downloadApk(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The flag is set only when the user presses agree, so the dialog reappears on every
        // onCreate until then.
        if (AppPreferences.isGuideShown() == false) {
            showPrivacyDialog("privacy.txt");
        }

    }

    /**
     * Reads the policy text from assets, shows it in a custom dialog sized relative to the screen,
     * and branches on which button the user presses.
     */
    private void showPrivacyDialog(String fileName) {
        String content = readAssetFile(fileName);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.yinsi, null);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("示例应用隐私政策");
        ((TextView) dialogView.findViewById(R.id.tv_content)).setText(content);
        // Agree records the flag first so the dialog is not shown again, then dismisses it and
        // requests location, storage and install permissions with request code 202; the listener
        // ignores both success and failure.
        dialogView.findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppPreferences.markGuideShown();
                privacyDialog.dismiss();
                AndPermission.with(MainActivity.this)
                        .requestCode(202)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(permissionCallback)
                        .start();
            }
        });
        dialogView.findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree ends the whole app process instead of only finishing the activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        // show() creates the dialog window, so its attributes can be adjusted only after this
        // call.
        privacyDialog = new AlertDialog.Builder(this).setView(dialogView).show();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = privacyDialog.getWindow().getAttributes();
        // Width is four fifths and height half of the display in integer pixels; on a 1080 x 1920
        // screen that gives 864 x 960.
        params.width = dm.widthPixels * 4 / 5;
        params.height = dm.heightPixels * 1 / 2;
        privacyDialog.getWindow().setAttributes(params);
        // Replaces the default dialog background, so only the inflated layout is drawn.
        privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private PermissionListener permissionCallback = new PermissionListener() {
        @Override
        public void onSucceed(int i,  List<String> list) {
        }

        @Override
        public void onFailed(int i,  List<String> list) {
        }
    };

    /**
     * Returns the asset's text through readStream, or null when opening or closing the asset
     * throws; try-with-resources closes the stream in both cases.
     */
    public String readAssetFile(String filename) {
        String read = null;
        try {
            try (InputStream is = getAssets().open(filename)) {
                read = readStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return read;
    }

    /**
     * Decodes the stream as UTF-8 line by line and rejoins the lines with \n, so every line, the
     * last included, ends in a newline: "a\r\nb" gives "a\nb\n", and an empty stream gives "". A
     * read error stops the loop and returns the text gathered so far. The stream is not closed
     * here.
     */
    public static String readStream(InputStream is) {
        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader bufferReader = new BufferedReader(reader);
        StringBuffer buffer = new StringBuffer("");
        String str;
        try {
            while ((str = bufferReader.readLine()) != null) {
                buffer.append(str);
                buffer.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    protected ApkVersionPresenter createApkVersionPresenter() {
        return new ApkVersionPresenter(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Black is applied for every tab first and only the me tab overrides it, so leaving that
        // tab restores black.
        setStatusBarColor(ShopConstants.TEXT_COLOR_BLACK);
        switch (checkedId) {
            case R.id.rb_home:
                // Passing false switches the page without the sliding animation.
                viewPaper.setCurrentItem(0, false);
                break;
            case R.id.rb_lookup:
                viewPaper.setCurrentItem(1, false);
                break;
            case R.id.rb_carmodel:
                viewPaper.setCurrentItem(2, false);
                break;
            case R.id.rb_infor:
                viewPaper.setCurrentItem(3, false);
                break;
            case R.id.rb_me:
                setStatusBarColor(ShopConstants.PRICE_COLOR);
                viewPaper.setCurrentItem(4, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        isResumed = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the ScanManager singleton whenever this screen is no longer visible.
        ScanManager.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in onCreate, so unregistering them here ties their
        // lifetime to the activity's.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    public boolean dispatchKeyEvent( KeyEvent event) {
        // Only the key-down half of back is handled. A first press, or one more than 2000 ms after
        // the last hint, shows the hint and records the time; a second press within 2000 ms opens
        // the home screen. Either way super is skipped, so the activity is not finished.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 两次返回间隔小于2秒时回到桌面
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), R.string.switch_to_backstage_text, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                startHomeActivity();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Launches the launcher's main activity, which moves the app to the background while this
     * activity stays in its task.
     */
    private void startHomeActivity() {
        Intent mHomeIntent = new Intent();
        mHomeIntent.setAction(Intent.ACTION_MAIN);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(mHomeIntent);
    }

    /**
     * Registered through the in-process broadcast manager, so only broadcasts sent inside this app
     * with MESSAGE_RECEIVED_ACTION reach it.
     */
    public void initMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive( Context context,  Intent intent) {
            try {
                // Builds "message : <text>" plus, when extras are not empty, "extras : <extras>",
                // one per line, and shows the result as a toast; any exception thrown while doing
                // so is swallowed.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(MESSAGE_EXTRA);
                    String extras = intent.getStringExtra(EXTRAS_EXTRA);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(MESSAGE_EXTRA + " : " + messge + "\n");
                    if (!JPushHelper.isEmpty(extras)) {
                        showMsg.append(EXTRAS_EXTRA + " : " + extras + "\n");
                    }
                    showReceivedMessage(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void showVersion( ApkVersionModel versionModel) {
        // Presenter callback that answers the version request started in onCreate.
        checkAppUpdate(versionModel);
    }

    private String versionName;

    private void showReceivedMessage( String message) {
        showToast(message);
    }

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task.
     */
    public static void start( Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @OnClick(R.id.fab)
    public void onViewClicked() {
        // Opens the fixed web address in WebViewActivity with an empty second argument.
        WebViewActivity.start(this, "", "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1");
    }

    /**
     * Handles event-bus strings. The two return events check a radio button, which fires
     * onCheckedChanged and moves the pager. The alias event re-runs alias registration. Each if is
     * independent, and unknown strings are ignored.
     */
    @Subscribe
    @Override
    public void onEvent( String event) {
        if ("return_home".equals(event)) {
            radioGroup.check(R.id.rb_home);
        }
        if ("return_look_up".equals(event)) {
            radioGroup.check(R.id.rb_lookup);
        }
        if ("setalais".equals(event)) {
            setUserAlias();
        }
    }

    //设置别名
    private void setUserAlias() {
        // Posted to the UI thread so it can be called from the event handler on any thread. The
        // customer code is logged, and the alias message is sent only when that code is non-empty
        // and passes isValidAlias; otherwise nothing is registered.
        runOnUiThread(() -> {
            String custCode = UserSession.getCustCode2();
            Log.i("MainActivity", "====UserCustCode====" + custCode);
            if (!TextUtils.isEmpty(custCode))
                if (JPushHelper.isValidAlias(custCode))
                    handler.sendMessage(handler.obtainMessage(ALIAS_AND_TAGS_WHAT, custCode));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to UMShareAPI so that its share flows receive their activity
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    //更新下载广播接收
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        // Reacts to three update actions. Error and finish show toasts, and progress forwards the
        // value, 0 when absent, to the progress dialog.
        @Override
        public void onReceive( Context context,  Intent intent) {
            String action = intent.getAction();
            if ("broadcast_update_process_error".equals(action)) {
                //升级失败
                showToast("error");
            } else if ("broadcast_update_process_success".equals(action)) {
                //下载过程中
                final int value = intent.getIntExtra("broadcast_update_process_value", 0);
                // Dialog updates run on the UI thread. A null dialog means no download was started
                // from this screen, so that progress value is dropped.
                runOnUiThread(() -> {
                    if (updateDialog != null) {
                        updateDialog.updateProgress(value);
                    }
                });
            } else if ("broadcast_update_process_finish".equals(action)) {
                //下载完成
                showToast("下载完成");
            }
        }
    };

    /**
     * Shows the update prompt only when both version strings are non-empty, pass isNumeric, and
     * the server's value is greater when parsed as a double. For example, "2.1" against an
     * installed "2.0" prompts, while "2.0" against "2.0" does not. If any check fails, nothing
     * happens.
     */
    public void checkAppUpdate(ApkVersionModel apkVersionModel) {
        if (!TextUtils.isEmpty(apkVersionModel.getAppVersion()) && !TextUtils.isEmpty(versionName) && ClickUtils.isNumeric(apkVersionModel.getAppVersion())
                && ClickUtils.isNumeric(versionName)) {
            if (Double.parseDouble(apkVersionModel.getAppVersion()) <= Double.parseDouble(versionName)) {
            } else {
                // The lambda runs when the user confirms in the update prompt. It creates the
                // progress dialog once per activity, reuses it on later confirmations, and then
                // starts the download service with the parameters set below.
                ApkUpdateDialogFragment.newInstance(apkVersionModel, () -> {
                    //准备下载
                    //新建一个下载进度条,显示对话框
                    if (updateDialog == null)
                        updateDialog = ApkProgressDialogFragment.newInstance(MainActivity.this);
                    updateDialog.show(getSupportFragmentManager(), MainActivity.class.getName());
                    ApkUpdateParamSet paramSet = new ApkUpdateParamSet();
                    paramSet.setApkUrl(apkVersionModel.getUrl());
                    // The APK is saved at the root of external storage, named after the app name
                    // string with an .apk suffix.
                    paramSet.setLocalPath(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + ".apk");
                    paramSet.setNotifyEndMessage("下载完成");
                    paramSet.setNotifyIngMessage("下载中...");
                    paramSet.setNotifyTitle(getString(R.string.app_name));
                    // Progress reaches updateReceiver only through broadcasts, so this flag must
                    // stay on for the progress dialog to move.
                    paramSet.setEnableBroadcast(true);
                    paramSet.setEnableNotifycation(true);
                    //启动服务下载
                    Intent updateIntent = new Intent(this, UpdateServiceU.class);
                    // The whole parameter set travels to UpdateServiceU as one extra under the key
                    // "name".
                    updateIntent.putExtra("name", paramSet);
                    startService(updateIntent);
                }).show(getSupportFragmentManager(), MainActivity.class.getName());
            }
        }
    }
}
