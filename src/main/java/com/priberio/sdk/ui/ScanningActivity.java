/*
 * Runs a camera scanning screen. The preview surface drives the camera's lifecycle, and
 * ScanManager reports results and errors through listeners that post Messages to messageHandler,
 * so every reaction runs on the main thread. The handler routes each message code to a toast, a
 * web page, a result screen or a dialog. Most routes end in resetScanState, which reopens the
 * one-result gate held in pendingScanFlags and restarts scanning. Toggle buttons choose which code
 * type and scan type ScanManager uses, popups adjust focus delay and zoom, and onCreate/onDestroy
 * and onPause/onResume pair up the listener, scanning and preview calls.
 */
package com.priberio.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ixletra.lib.camera.CameraManager;
import com.priberio.sdk.CodeType;
import com.priberio.sdk.R;
import com.priberio.sdk.ScanManager;
import com.priberio.sdk.ScanType;
import com.priberio.sdk.callback.IntListener;
import com.priberio.sdk.callback.StatusListener;
import com.priberio.sdk.callback.StringListener;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.network.NetworkTasks;
import com.priberio.sdk.util.SeekBarPopups;
import com.priberio.sdk.util.ToastManager;
import com.priberio.sdk.util.log.Logger;
import com.priberio.sdk.util.settings.SdkCheckManager;

import java.util.ArrayList;
import java.util.Locale;

public class ScanningActivity extends Activity implements View.OnClickListener {

    private RelativeLayout flashButton;
    private ToggleButton checkCodeToggle;
    private ToggleButton qrCodeToggle;
    private ToggleButton queryToggle;
    private ToggleButton helpToggle;
    private ToggleButton backToggle;

    private TextView titleView;

    private final String logTag = ScanningActivity.class.getSimpleName();
    private final int focusDelayMs = 1500;
    /**
     * Used twice: as the length of one scan-line sweep, and as the delay before onResume posts
     * code 119 to restart scanning.
     */
    private final int scanIntervalMs = 1500;

    private ImageView scanLineView;
    private TranslateAnimation scanLineAnimation;

    private SurfaceView previewView;
    private SurfaceHolder surfaceHolder = null;

    private AlertDialog copyDialog = null;
    private View copyDialogView = null;
    private RelativeLayout copyAcceptLayout;

    private View incompatibleDialogView;
    private ImageButton closeIncompatibleButton;
    private AlertDialog incompatibleDialog = null;

    /**
     * Acts as a gate rather than a list. scanCallback posts only while it is empty and then adds
     * one entry, so later status reports are dropped until resetScanState clears it.
     */
    private ArrayList<Integer> pendingScanFlags = new ArrayList<>();

    private RelativeLayout zoomLayout;
    private RelativeLayout focusTimeLayout;

    private TextView goToHelpView;

    private PopupWindow focusPopup;
    private PopupWindow zoomPopup;

    /**
     * Ties the camera to the preview surface: preview starts when the surface exists and the
     * camera is released when it goes away.
     */
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format,
                                   int width, int height) {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Kept so onResume can restart the preview on the same surface after a pause.
            surfaceHolder = holder;
            ensureCamera();
            CameraManager.getInstance()
                    .startPreview(holder);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

            // The camera is fully released here, while onResume only calls startPreview.
            if (CameraManager.getInstance() != null) {
                CameraManager.getInstance().release();
            }
        }
    };

    /**
     * Receives ScanManager status reports. type becomes the message code and msg the payload, and
     * messageHandler handles both on the main thread.
     */
    private StatusListener scanCallback = new StatusListener() {
        @Override
        public void onStatus(int type, String msg) {

            Logger.debug(logTag, "codeType:" + type + "data:" + msg);

            // Only the first report after a reset gets through; duplicates from continued scanning
            // are ignored until the gate is cleared.
            if (pendingScanFlags.size() <= 0) {
                pendingScanFlags.add(1);

                Message msg1 = messageHandler.obtainMessage();
                msg1.what = type;
                msg1.obj = msg;
                messageHandler.sendMessage(msg1);
            }
        }
    };

    /**
     * Forwards text results with the data_tv resource id as the message code. messageHandler acts
     * on it only through its switch cases.
     */
    private StringListener resultCallback = new StringListener() {
        @Override
        public void onText(String info) {
            Message msg1 = messageHandler.obtainMessage();
            msg1.what = R.id.data_tv;
            msg1.obj = info;
            messageHandler.sendMessage(msg1);
        }
    };

    private void startScanLineAnimation() {

        // Built once; later calls reuse the same animation and only restart it.
        if (scanLineAnimation == null) {
            // Moves only vertically, from half the parent's height above the line's position to
            // half below. For example, in a 600 px parent it goes from -300 px to +300 px.
            scanLineAnimation = new TranslateAnimation(
                    TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
                    0f, TranslateAnimation.RELATIVE_TO_PARENT, -0.5f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.5f);
            scanLineView.setVisibility(View.VISIBLE);
            scanLineAnimation.setDuration(scanIntervalMs);
            // With REVERSE and INFINITE, the line sweeps down over scanIntervalMs, back up over
            // the same time, and repeats.
            scanLineAnimation.setRepeatCount(Animation.INFINITE);
            scanLineAnimation.setRepeatMode(Animation.REVERSE);
            scanLineAnimation.setInterpolator(new LinearInterpolator());

        }

        scanLineView.setAnimation(scanLineAnimation);
        scanLineAnimation.startNow();

    }

    /**
     * Relays slider changes to messageHandler, with the seek bar's id as the message code and the
     * progress in arg1.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            Message msg1 = messageHandler.obtainMessage();
            msg1.what = seekBar.getId();
            msg1.arg1 = progress;
            messageHandler.sendMessage(msg1);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

    };

    /**
     * An empty or null address reopens scanning at once. Otherwise the page opens in
     * WebViewActivity and the gate stays closed until onResume's delayed reset.
     */
    private void openWebPage(String webAddress) {

        if (webAddress == null || webAddress.length() == 0) {
            resetScanState();
            return;
        }

        Intent scanResultIntent = new Intent(ScanningActivity.this,WebViewActivity.class);
        scanResultIntent.putExtra("web_url", webAddress);
        startActivity(scanResultIntent);

    }

    /**
     * Keeps flashButton's selected state matching the torch. With no CameraManager instance, the
     * button is shown as off.
     */
    private void setFlashlight(boolean isOpen) {

        if (CameraManager.getInstance() == null){
            flashButton.setSelected(false);
            return;
        }

        if (isOpen && CameraManager.getInstance() != null) {
            CameraManager.getInstance().turnOnTorch();
            flashButton.setSelected(true);
        } else if (CameraManager.getInstance() != null) {
            CameraManager.getInstance().turnOffTorch();
            flashButton.setSelected(false);
        }
    }

    private void ensureCamera() {

        if (CameraManager.getInstance() == null) {
            return;
        }

    }

    /**
     * Decides where a decoded string goes. Empty input restarts scanning. Web addresses on the
     * vendor domain open in WebViewActivity with device parameters appended, and other web
     * addresses go to whatever app handles ACTION_VIEW. Anything else is shown as raw text in
     * QrcodeResultActivity.
     */
    private void handleScanResult(String result) {

        Logger.debug(logTag, "扫描到的二维码地址：" + result);

        if (result == null || result.length() == 0) {
            resetScanState();
            return;
        }

        if (result.startsWith("http")) {
            if (isVendorUrl(result)) {
                String longitude = AppConfig.longitude + "";
                String latitude = AppConfig.latitude + "";

                String endString = "";

                // Picks the separator so the parameters extend any existing query. A URL ending in
                // ?id=7 gets &lon=..., and one with no query gets ?lon=....
                if (result.contains("?")){
                    endString = "&";
                } else {
                    endString = "?";
                }

                result = result + endString + "lon=" + longitude + "&lat=" + latitude + "&model=" + AppConfig.model + "&imei=" + AppConfig.imei + "&osversion=" + AppConfig.osVersion;

                Logger.debug(logTag, "扫描到的二维码地址2：" + result);

                Intent intent = new Intent(ScanningActivity.this,WebViewActivity.class);
                intent.putExtra("web_url", result);
                startActivity(intent);
            } else {
                Uri uri = Uri.parse(result);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(ScanningActivity.this, QrcodeResultActivity.class);
            intent.putExtra("qr_content", result);
            startActivity(intent);
        }
    }

    /**
     * Accepts only http or https URLs whose lowercased host is the vendor domain itself or a
     * subdomain of it. The leading dot in the suffix test means a host that only shares the
     * trailing letters, without the dot boundary, does not match.
     */
    private boolean isVendorUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Uri.parse gives no scheme or host for relative or malformed strings, and those count as
        // not matching.
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Locale.US keeps lowercasing independent of the device language.
        host = host.toLowerCase(Locale.US);
        return host.equals("codevendor.example") || host.endsWith(".codevendor.example");
    }

    /**
     * Shows the copy dialog only when AppConfig.zoomLevel is 0, and otherwise just restarts
     * scanning. Hiding restarts scanning only if the dialog was actually showing, so a false call
     * with nothing shown does nothing.
     */
    private void showCopyDialog(boolean show) {

        if (show) {
            if (AppConfig.zoomLevel == 0) {
                // Built lazily and reused. Being non-cancelable, it closes only through the accept
                // button or onPause, both of which call this method with false.
                if (copyDialog == null) {
                    copyDialog = new AlertDialog.Builder(this)
                            .setView(copyDialogView)
                            .setCancelable(false)
                            .create();
                }

                if (copyDialog != null) {
                    // The window is sized after show(). Height is 60% of the display, or 50% above
                    // 960 px: 1280 px gives 640 px and 800 px gives 480 px. Width is 80%.
                    copyDialog.show();

                    Window window = copyDialog.getWindow();
                    WindowManager m = getWindowManager();
                    Display d = m.getDefaultDisplay();
                    WindowManager.LayoutParams p = window.getAttributes();

                    double diaHeight = 0.6;

                    if (d.getHeight() > 960){
                        diaHeight = 0.5;
                    }

                    p.height = (int) (d.getHeight() * diaHeight);
                    p.width = (int) (d.getWidth() * 0.8);

                    window.setAttributes(p);
                }
                // Turns the torch off while the dialog covers the preview.
                setFlashlight(false);
            } else {
                resetScanState();
            }

        } else {
            if (copyDialog != null && copyDialog.isShowing()) {
                copyDialog.dismiss();
                resetScanState();
            }
        }
    }

    /**
     * Looks up every view, connects the preview surface to surfaceCallback, inflates both dialogs'
     * content once, and routes all clicks to onClick. It must run before anything that reads these
     * fields.
     */
    private void bindViews() {
        flashButton    = (RelativeLayout) findViewById(R.id.camera_flash_btn);

        focusTimeLayout = (RelativeLayout) findViewById(R.id.rl_focus_time_press);
        zoomLayout = (RelativeLayout) findViewById(R.id.rl_zooms_press);

        queryToggle   = (ToggleButton) findViewById(R.id.tbtn_query);
        qrCodeToggle    = (ToggleButton) findViewById(R.id.tbtn_qr_code);
        checkCodeToggle = (ToggleButton) findViewById(R.id.tbtn_check_code);

        titleView = (TextView)findViewById(R.id.tv_title);
        helpToggle = (ToggleButton)findViewById(R.id.rl_help_btn);
        backToggle = (ToggleButton)findViewById(R.id.back_btn);

        scanLineView = (ImageView) findViewById(R.id.test_capture_scan_line);
        previewView = (SurfaceView) findViewById(R.id.capture_preview);

        surfaceHolder = previewView.getHolder();
        // SURFACE_TYPE_PUSH_BUFFERS is the type older Android versions required for camera
        // previews; newer versions set it themselves.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.addCallback(surfaceCallback);

        copyDialogView = LayoutInflater.from(this).inflate(R.layout.code_copy_dialog_view, null);
        // Dialog buttons are wired only if inflation returned a view, and their clicks also go to
        // onClick.
        if (copyDialogView != null){
            copyAcceptLayout = (RelativeLayout)copyDialogView.findViewById(R.id.code_copy_dialog_accpet_btn);
            copyAcceptLayout.setOnClickListener(this);
        }

        incompatibleDialogView = LayoutInflater.from(this).inflate(R.layout.incompatible_dialog_view, null);
        if (incompatibleDialogView != null){
            closeIncompatibleButton = (ImageButton)incompatibleDialogView.findViewById(R.id.btn_close_incompatible_view);
            goToHelpView = (TextView)incompatibleDialogView.findViewById(R.id.btn_go_to_help);

            closeIncompatibleButton.setOnClickListener(this);
            goToHelpView.setOnClickListener(this);
        }

        flashButton.setOnClickListener(this);
        focusTimeLayout.setOnClickListener(this);
        zoomLayout.setOnClickListener(this);
        queryToggle.setOnClickListener(this);
        qrCodeToggle.setOnClickListener(this);
        checkCodeToggle.setOnClickListener(this);
        helpToggle.setOnClickListener(this);
        backToggle.setOnClickListener(this);
    }

    /**
     * Uses the same lazy, non-cancelable pattern as the copy dialog, sized to 70% of display
     * height and 80% of width. Closing it does not restart scanning.
     */
    private void showIncompatibleDialog(boolean show){

        if (show){
            if (incompatibleDialog == null) {
                incompatibleDialog = new AlertDialog.Builder(this)
                        .setView(incompatibleDialogView)
                        .setCancelable(false)
                        .create();
            }

            if (incompatibleDialog != null) {
                incompatibleDialog.show();

                Window window = incompatibleDialog.getWindow();
                WindowManager m = getWindowManager();
                Display d = m.getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();

                p.height = (int) (d.getHeight() * 0.7);
                p.width = (int) (d.getWidth() * 0.8);

                window.setAttributes(p);
            }
            setFlashlight(false);
        } else {
            if (incompatibleDialog != null && incompatibleDialog.isShowing()) {
                incompatibleDialog.dismiss();
            }
        }
    }

    /**
     * The three mode toggles act as a radio group. Each select method checks one toggle, unchecks
     * the other two, sets the title, and sets ScanManager's code type and scan type.
     */
    private void selectQueryMode(){

        if (ScanManager.getInstance() != null){
            ScanManager.getInstance().setCodeType(CodeType.PRIBERIO_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.SCAN_CODE.value);
        }

        queryToggle.setChecked(true);
        qrCodeToggle.setChecked(false);
        checkCodeToggle.setChecked(false);

        titleView.setText(getString(R.string.string_scan));
    }

    /**
     * Uses the same code type as query mode; only the scan type differs.
     */
    private void selectCheckCodeMode(){
        queryToggle.setChecked(false);
        qrCodeToggle.setChecked(false);
        checkCodeToggle.setChecked(true);

        titleView.setText(getString(R.string.string_check_code));

        if (ScanManager.getInstance() != null){
            ScanManager.getInstance().setCodeType(CodeType.PRIBERIO_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.CHECK_CODE.value);
        }
    }

    /**
     * Uses the same scan type as query mode, but with the QR code type.
     */
    private void selectQrCodeMode(){

        if (ScanManager.getInstance() != null){
            ScanManager.getInstance().setCodeType(CodeType.QR_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.SCAN_CODE.value);
        }

        titleView.setText(getString(R.string.string_barcode_and_qrcode));

        queryToggle.setChecked(false);
        qrCodeToggle.setChecked(true);
        checkCodeToggle.setChecked(false);
    }

    private void openHelp(){
        Intent helpIntent = new Intent(this, HelpActivity.class);
        startActivity(helpIntent);
    }

    /**
     * Clears the one-result gate and asks ScanManager to scan again. It runs after each
     * toast-reported error, after empty results, and from onResume through code 119.
     */
    private void resetScanState(){
        if (pendingScanFlags.size() > 0) {
            pendingScanFlags.clear();
        }

        ScanManager.getInstance().restartScan();
    }

    /**
     * Sends brand, model and user id to NetworkTasks.checkModelAsync. Only the exact reply "1"
     * posts a message, with the incompatible-view resource id as its code; errors and bundle
     * replies are ignored.
     */
    private void checkCompatibility(){
        NetworkTasks.checkModelAsync(AppConfig.brand, AppConfig.model, AppConfig.userId, new NetworkTasks.ResultCallback() {

            @Override
            public void onBundleResult(Bundle bundle) {
            }

            @Override
            public void onStringResult(String result) {
                if (result != null && result.length() > 0 && result.equals("1")){
                    messageHandler.sendEmptyMessage(R.id.ll_inconpatible_view);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Created with the default constructor while the activity is built on the main thread, so it
     * handles every posted message there. This is how listener callbacks reach the views. Cases
     * -1, 0 and 1 dereference msg.obj, so senders of those codes must supply a payload.
     */
    private Handler messageHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                // Shows the status text as a toast and resumes scanning.
                case -1:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, msg.obj.toString());
                    resetScanState();
                    break;
                // Codes 0 and 1 carry a URL or decoded text. Neither resets the gate unless the
                // text is empty, because the next screen takes over.
                case 0:
                    openWebPage(msg.obj.toString());
                    break;
                case 1:
                    handleScanResult(msg.obj.toString());
                    break;
                // Posted by onResume after scanIntervalMs, to resume scanning once the screen is
                // back.
                case 119:
                    resetScanState();
                    break;
                // Shows the incompatibility notice and keeps scanning behind it.
                case 120:
                    showIncompatibleDialog(true);
                    resetScanState();
                    break;
                // Codes 10001 to 10006 each show a fixed label as a toast and resume scanning.
                case 10001:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " SCAN_MODE_ERROR");
                    resetScanState();
                    break;
                case 10002:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " NO_NETWORK_EXCEPTION");
                    resetScanState();
                    break;
                case 10003:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " VENDOR_KEY_ERROR");
                    resetScanState();
                    break;
                case 10004:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " LOCATION_ERROR");
                    resetScanState();
                    break;
                case 10005:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " SCAN_MODE_EXCEPTION");
                    resetScanState();
                    break;
                case 10006:
                    ToastManager.getInstance().showBottomToast(ScanningActivity.this, " SCAN_RESULT_EXCEPTION");
                    resetScanState();
                    break;
                // The gate stays closed until the copy dialog is accepted, unless zoomLevel is not
                // 0.
                case 10007:
                    showCopyDialog(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates the focus-time popup once, then alternates between showing and dismissing it.
     */
    private void toggleFocusPopup(){

        if (focusPopup == null) {
            focusPopup = SeekBarPopups.createFocusTimeBar(this, new IntListener() {
                @Override
                public void onValue(int arg) {

                    // Maps slider position to a delay: 0 gives 0 ms, and any n above 0 gives (1 +
                    // n/10) seconds. For example, 5 gives 1.5 s, stored as 1500 ms in
                    // CameraManager and saved through SdkCheckManager.
                    float fastV = arg > 0 ? (float) (1 + arg * 0.1) : 0f;
                    long timeV  = (long) (fastV * 1000);
                    CameraManager.getInstance().setFocusDelay(timeV);

                    SdkCheckManager.getInstance().setAutoFocusTime((int)timeV, ScanningActivity.this);
                }
            });

            // Every dismissal clears the button's selected state, so the next click in onClick
            // opens the popup again.
            focusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    focusTimeLayout.setSelected(false);
                    focusTimeLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
                }
            });
        }

        if (focusPopup.isShowing()){
            focusPopup.dismiss();
        } else {
            SeekBarPopups.showFocusTimeBar(this, focusTimeLayout, focusPopup);
        }
    }

    private void dismissFocusPopup(){
        if (focusPopup != null){
            if (focusPopup.isShowing()){
                focusPopup.dismiss();
            }
        }
    }

    /**
     * Uses the same lazy create-and-toggle pattern as the focus popup; each slider value goes
     * straight to CameraManager.applyZoomStep.
     */
    private void toggleZoomPopup(){
        if (zoomPopup == null) {
            zoomPopup = SeekBarPopups.createZoomBar(this, new IntListener() {
                @Override
                public void onValue(int arg) {
                    CameraManager.getInstance().applyZoomStep(arg);
                }
            });

            zoomPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    zoomLayout.setSelected(false);
                    zoomLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
                }
            });
        }

        if (zoomPopup.isShowing()){
            zoomPopup.dismiss();
        } else {
            SeekBarPopups.showFocusTimeBar(this, zoomLayout, zoomPopup);
        }
    }

    private void dismissZoomPopup(){
        if (zoomPopup != null){
            if (zoomPopup.isShowing()){
                zoomPopup.dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_flash_btn) {

            // The torch state is read from the button's selected flag, which setFlashlight keeps
            // in step.
            if (flashButton.isSelected()) {
                setFlashlight(false);
                flashButton.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
            } else {
                setFlashlight(true);
                flashButton.setBackgroundResource(R.drawable.btn_scan_backgroud_press);
            }
        } else if (v.getId() == R.id.rl_focus_time_press) {

            // A click while selected only restores the background. The popup's dismiss listener is
            // what clears the selected state.
            if (focusTimeLayout.isSelected()) {
                focusTimeLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
            } else {
                toggleFocusPopup();
                focusTimeLayout.setSelected(true);
                focusTimeLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_press);
            }
        } else if (v.getId() == R.id.rl_zooms_press) {

            if (zoomLayout.isSelected()) {
                zoomLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
            } else {
                toggleZoomPopup();
                zoomLayout.setSelected(true);
                zoomLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_press);
            }
        } else if (v.getId() == R.id.tbtn_query) {
            selectQueryMode();
        } else if (v.getId() == R.id.tbtn_check_code) {
            selectCheckCodeMode();
        } else if (v.getId() == R.id.tbtn_qr_code) {
            selectQrCodeMode();
        } else if (v.getId() == R.id.rl_help_btn) {
            openHelp();
        } else if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.btn_close_incompatible_view) {
            showIncompatibleDialog(false);
        } else if (v.getId() == R.id.code_copy_dialog_accpet_btn) {
            showCopyDialog(false);
        } else if (v.getId() == R.id.btn_go_to_help) {
            openHelp();
        }
    }

    /**
     * Order matters here. bindViews must run before the scan-line animation, which needs
     * scanLineView, and before listeners whose messages touch the views. The listeners added here
     * stay until onDestroy, not just while the screen is visible.
     */
    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.sdk_qr_scan);

        bindViews();

        ScanManager.getInstance().addErrorListener(scanCallback);
        ScanManager.getInstance().addResultListener(resultCallback);

        startScanLineAnimation();

        checkCompatibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ScanManager.getInstance().removeErrorListener(scanCallback);
        ScanManager.getInstance().removeResultListener(resultCallback);
    }

    /**
     * Stops scanning and the preview, closes the copy dialog, turns the torch off and resets its
     * button, and closes both popups, so nothing stays active while another screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ScanManager.getInstance().pauseScan();

        if (CameraManager.getInstance()!=null) {
            CameraManager.getInstance().stopPreview();
        }

        showCopyDialog(false);

        setFlashlight(false);
        flashButton.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);

        dismissFocusPopup();
        dismissZoomPopup();
    }

    /**
     * Restarts the preview on the stored holder if the camera manager exists. Scanning itself
     * resumes only after scanIntervalMs, when code 119 reaches resetScanState.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (CameraManager.getInstance()!=null && surfaceHolder!=null){
            CameraManager.getInstance().startPreview(surfaceHolder);
        }

        messageHandler.sendEmptyMessageDelayed(119, scanIntervalMs);

    }
}
