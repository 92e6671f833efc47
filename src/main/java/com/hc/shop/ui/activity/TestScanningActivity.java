/*
 * Runs a camera preview for the scanning SDK with an animated scan line, and lets the user switch
 * between three scan modes, toggle the torch, open help, and watch live text and seek bar values.
 * ScanManager callbacks arrive through scanListener and resultListener. Text results and seek bar
 * moves become Messages that messageHandler turns into TextView updates and writes into the static
 * AppConfig. Through the CameraManager singleton, the preview is started in surfaceCreated and
 * onResume, stopped in onPause and released in surfaceDestroyed. Both ScanManager listeners are
 * registered from onCreate until onDestroy.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.hc.shop.R;
import com.priberio.sdk.CodeType;
import com.priberio.sdk.ScanType;
import com.priberio.sdk.callback.StringListener;
import com.priberio.sdk.callback.StatusListener;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.ScanManager;
import com.priberio.sdk.ui.HelpActivity;

/**
 * 测试扫描页面
 */
public class TestScanningActivity extends Activity implements View.OnClickListener {
    private final String tag = TestScanningActivity.class.getSimpleName();
    private SurfaceView surfaceView;
    private RelativeLayout flashLayout;
    private ToggleButton queryButton;
    private ToggleButton qrCodeButton;
    private ToggleButton checkCodeButton;
    private ToggleButton helpButton;
    private TextView titleView;
    private ImageView scanLineView;
    private TranslateAnimation scanLineAnimation;
    /**
     * Length in milliseconds of one sweep of the scan line; with REVERSE repeat mode a full
     * down-and-back cycle takes 2 × 1500 = 3000 ms.
     */
    private final int scanLineDuration = 1500;
    /**
     * Assigned in initViews from the SurfaceView and replaced in surfaceCreated; onResume only
     * restarts the preview when it is non-null.
     */
    private SurfaceHolder surfaceHolder = null;
    private TextView maxText;
    private TextView minText;
    private TextView qualityText;
    private TextView dataText;

    private SeekBar maxSeekBar;
    private SeekBar minSeekBar;
    private SeekBar qualitySeekBar;



    /**
     * FLAG_ACTIVITY_NEW_TASK lets the screen be started from a Context that is not an Activity,
     * such as the application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestScanningActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is shown, so the screen does not dim during a
        // long scan.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.test_qr_scan);
        initViews();
        // The two listeners are fields of this activity, so these calls hand the ScanManager
        // singleton references back to it until onDestroy removes them.
        ScanManager.getInstance().addErrorListener(scanListener);
        ScanManager.getInstance().addResultListener(resultListener);
        // Uses scanLineView, which initViews assigns, so this call must stay after initViews.
        startScanLineAnimation();
        // This is a static field, so the 2100 ms value applies to every later user of AppConfig in
        // the process, not only to this screen.
        AppConfig.connectTimeoutMillis = 2100L;
    }


    private void startScanLineAnimation() {
        // The animation is built once and reused; later calls only reattach and restart it.
        if (scanLineAnimation == null) {
            // Y moves from -0.5 to 0.5 of the parent's height, measured from the line's own layout
            // position, while X stays fixed. In a 400 px parent the line goes from 200 px above to
            // 200 px below its laid-out place, one full parent height.
            scanLineAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                    TranslateAnimation.RELATIVE_TO_PARENT,-0.5f,TranslateAnimation.RELATIVE_TO_PARENT, 0.5f);
            scanLineView.setVisibility(View.VISIBLE);
            scanLineAnimation.setDuration(scanLineDuration);
            // INFINITE with REVERSE makes the line sweep down and back up without end, and the
            // linear interpolator keeps its speed constant.
            scanLineAnimation.setRepeatCount(Animation.INFINITE);
            scanLineAnimation.setRepeatMode(Animation.REVERSE);
            scanLineAnimation.setInterpolator(new LinearInterpolator());
        }
        scanLineView.setAnimation(scanLineAnimation);
        scanLineAnimation.startNow();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // surfaceHolder is set in initViews during onCreate, so this check rests on the
        // CameraManager instance; after a pause it restarts the preview that onPause stopped.
        if (com.ixletra.lib.camera.CameraManager.getInstance() != null && surfaceHolder != null) {
            com.ixletra.lib.camera.CameraManager.getInstance().startPreview(surfaceHolder);
            // Posts a message with what = R.id.rl_help_btn 3000 ms later; messageHandler matches
            // it in its first branch.
            messageHandler.sendEmptyMessageDelayed(R.id.rl_help_btn, 3 * 1000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Counterpart of the attach in onResume. Like every call on com.ixletra.lib.camera.CameraManager.getInstance(), it is
        // guarded against a null result.
        if (com.ixletra.lib.camera.CameraManager.getInstance() != null) {
            com.ixletra.lib.camera.CameraManager.getInstance().stopPreview();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener objects that onCreate added, so the ScanManager singleton
        // stops calling into this finished activity.
        ScanManager.getInstance().removeErrorListener(scanListener);
        ScanManager.getInstance().removeResultListener(resultListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_flash_btn) {
            // The selected state of flashLayout records whether the torch is on, and setFlashOn
            // updates it, so each click flips it. Example: unselected → setFlashOn(true) → torch
            // on, selected, pressed background; the next click takes the other branch.
            if (flashLayout.isSelected()) {
                setFlashOn(false);
                flashLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_normal);
            } else {
                setFlashOn(true);
                flashLayout.setBackgroundResource(R.drawable.btn_scan_backgroud_press);
            }
        } else if (id == R.id.tbtn_query) {
            showScanMode();
        } else if (id == R.id.tbtn_check_code) {
            showCheckCodeMode();
        } else if (id == R.id.tbtn_qr_code) {
            showQrCodeMode();
        } else if (id == R.id.rl_help_btn) {
            // HelpActivity opens on top, and this screen stays in the back stack beneath it.
            startActivity(new Intent(TestScanningActivity.this, HelpActivity.class));
        }
    }


    private void startPreviewIfReady() {
        if (com.ixletra.lib.camera.CameraManager.getInstance() != null) {
        }
    }

    private void initViews() {
        flashLayout = (RelativeLayout) findViewById(R.id.camera_flash_btn);
        queryButton = (ToggleButton) findViewById(R.id.tbtn_query);
        qrCodeButton = (ToggleButton) findViewById(R.id.tbtn_qr_code);
        checkCodeButton = (ToggleButton) findViewById(R.id.tbtn_check_code);
        titleView = (TextView) findViewById(R.id.tv_title);
        helpButton = (ToggleButton) findViewById(R.id.rl_help_btn);
        scanLineView = (ImageView) findViewById(R.id.test_capture_scan_line);
        surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        maxText = (TextView) findViewById(R.id.max_tv);
        minText = (TextView) findViewById(R.id.min_tv);
        qualityText = (TextView) findViewById(R.id.quality_tv);
        dataText = (TextView) findViewById(R.id.data_tv);
        maxSeekBar = (SeekBar) findViewById(R.id.max_seekbar);
        minSeekBar = (SeekBar) findViewById(R.id.min_seekBar);
        qualitySeekBar = (SeekBar) findViewById(R.id.quality_seekBar);
        // All three seek bars share seekBarListener, which tells them apart by view id.
        maxSeekBar.setOnSeekBarChangeListener(seekBarListener);
        minSeekBar.setOnSeekBarChangeListener(seekBarListener);
        qualitySeekBar.setOnSeekBarChangeListener(seekBarListener);
        surfaceHolder = surfaceView.getHolder();
        // SURFACE_TYPE_PUSH_BUFFERS is a legacy type; from API 11 on Android sets the type itself
        // and ignores this call.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        // surfaceCallback ties the preview to the surface's lifecycle: it starts on create and is
        // released on destroy.
        surfaceHolder.addCallback(surfaceCallback);
        flashLayout.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
        checkCodeButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        // The back button has its own listener, so onClick never receives R.id.back_btn.
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Without com.ixletra.lib.camera.CameraManager.getInstance() the button is forced to unselected, so the next click asks for
     * the flash on again. Otherwise the selected state follows the requested state.
     */
    private void setFlashOn(boolean flashOn) {
        if (com.ixletra.lib.camera.CameraManager.getInstance() == null) {
            flashLayout.setSelected(false);
            return;
        }
        if (flashOn) {
            if (com.ixletra.lib.camera.CameraManager.getInstance() != null) {
                com.ixletra.lib.camera.CameraManager.getInstance().turnOnTorch();
                flashLayout.setSelected(true);
            }
        } else {
            if (com.ixletra.lib.camera.CameraManager.getInstance() != null) {
                com.ixletra.lib.camera.CameraManager.getInstance().turnOffTorch();
                flashLayout.setSelected(false);
            }
        }
    }

    /**
     * Each mode method sets the code type and the scan type together and checks exactly one
     * toggle. Scan uses PRIBERIO_CODE with SCAN_CODE, check code uses PRIBERIO_CODE with CHECK_CODE,
     * and QR uses QR_CODE with SCAN_CODE.
     */
    private void showScanMode() {
        if (ScanManager.getInstance() != null) {
            ScanManager.getInstance().setCodeType(CodeType.PRIBERIO_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.SCAN_CODE.value);
        }
        queryButton.setChecked(true);
        qrCodeButton.setChecked(false);
        checkCodeButton.setChecked(false);
        titleView.setText(getString(R.string.string_scan));
    }

    private void showCheckCodeMode() {
        queryButton.setChecked(false);
        qrCodeButton.setChecked(false);
        checkCodeButton.setChecked(true);
        titleView.setText(getString(R.string.string_check_code));
        if (ScanManager.getInstance() != null) {
            ScanManager.getInstance().setCodeType(CodeType.PRIBERIO_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.CHECK_CODE.value);
        }
    }

    private void showQrCodeMode() {
        if (ScanManager.getInstance() != null) {
            ScanManager.getInstance().setCodeType(CodeType.QR_CODE.value);
            ScanManager.getInstance().setScanType(ScanType.SCAN_CODE.value);
        }
        titleView.setText(getString(R.string.string_barcode_and_qrcode));
        queryButton.setChecked(false);
        qrCodeButton.setChecked(true);
        checkCodeButton.setChecked(false);

    }

    /**
     * A field initialised while the activity is constructed, so it already exists when initViews
     * registers it.
     */
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
                                   int arg3) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Keeps the holder the system reports, so a later onResume restarts the preview on
            // this same surface.
            surfaceHolder = holder;
            startPreviewIfReady();
            // Starts the preview on the newly created surface; surfaceChanged is empty, so size
            // changes leave the running preview as it is.
            com.ixletra.lib.camera.CameraManager.getInstance().startPreview(holder);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Surface loss calls release(), while onPause calls stopPreview(). Both are skipped when
            // com.ixletra.lib.camera.CameraManager.getInstance() returns null.
            if (com.ixletra.lib.camera.CameraManager.getInstance() != null) {
                com.ixletra.lib.camera.CameraManager.getInstance().release();
            }
        }
    };

    /**
     * A non-empty result opens ScanResultActivity and finishes this screen. A null or empty result
     * calls ScanManager.getInstance().restartScan() instead, and the user stays here.
     */
    StatusListener scanListener = new StatusListener() {
        @Override
        public void onStatus(int code, String data) {
            Log.e("ScanTest", "tttttttt :-> " + code + " " + data);
            if (!TextUtils.isEmpty(data)) {
                ScanResultActivity.launch(TestScanningActivity.this, data, "扫描结果");
                // Finishing removes the scanner from the back stack, so Back on the result screen
                // does not return here.
                TestScanningActivity.this.finish();
            } else {
                ScanManager.getInstance().restartScan();
            }
        }
    };


    /**
     * Text results go through messageHandler with what = R.id.data_tv instead of touching dataText
     * directly, so the TextView is updated on the handler's thread.
     */
    StringListener resultListener = new StringListener() {
        @Override
        public void onText(String data) {
            Message msg = messageHandler.obtainMessage();
            msg.what = R.id.data_tv;
            msg.obj = data;
            messageHandler.sendMessage(msg);
        }
    };


    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar arg0) {
        }
        @Override
        public void onStartTrackingTouch(SeekBar arg0) {
        }

        @Override
        public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
            // Each progress change becomes a Message with what = the bar's view id and arg1 = the
            // new progress. For example, moving the max bar to 40 ends with maxText showing "40"
            // and AppConfig.dialogWidth = 40.
            Message msg = messageHandler.obtainMessage();
            msg.what = arg0.getId();
            msg.arg1 = arg1;
            messageHandler.sendMessage(msg);
        }
    };

    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * every branch, including the view updates, runs there. msg.what is matched against view ids
     * and against the fixed codes -1, 0, 1 and 10001 to 10007, each of which shows its label in a
     * long Toast.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.rl_help_btn) {
                // The delayed help message needs no handling.
            } else if (msg.what == -1) {
                Toast.makeText(TestScanningActivity.this, "FAIL", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10004) {
                Toast.makeText(TestScanningActivity.this, "LOCATION_ERROR", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10002) {
                Toast.makeText(TestScanningActivity.this, "NO_NETWORK_EXCEPTION", Toast.LENGTH_LONG).show();
            } else if (msg.what == 0) {
                Toast.makeText(TestScanningActivity.this, "QCCODE_SUCCESS", Toast.LENGTH_LONG).show();
            } else if (msg.what == 1) {
                Toast.makeText(TestScanningActivity.this, "QRCODE_SUCCESS", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10001) {
                Toast.makeText(TestScanningActivity.this, "SCAN_MODE_ERROR", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10005) {
                Toast.makeText(TestScanningActivity.this, "SCAN_MODE_EXCEPTION", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10007) {
                Toast.makeText(TestScanningActivity.this, "SCAN_RESULT_CODECOPY", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10003) {
                Toast.makeText(TestScanningActivity.this, "PRIBERIO_KEY_ERROR", Toast.LENGTH_LONG).show();
            } else if (msg.what == 10006) {
                Toast.makeText(TestScanningActivity.this, "SCAN_RESULT_EXCEPTION", Toast.LENGTH_LONG).show();
            } else if (msg.what == R.id.data_tv) {
                // A message with a null obj is skipped, so a null text result leaves the last
                // shown text in place.
                if (msg.obj != null) {
                    dataText.setText("" + msg.obj.toString());
                }
            } else if(msg.what == R.id.max_seekbar){
                maxText.setText("" + msg.arg1);
                // The max bar's progress goes straight into AppConfig.dialogWidth and the quality
                // bar's into AppConfig.minDialogHeight; both are static and visible to the rest of
                // the process.
                AppConfig.dialogWidth = msg.arg1;
            } else if(msg.what == R.id.min_seekBar){
                minText.setText("" + msg.arg1 );
            } else if(msg.what == R.id.quality_seekBar){
                qualityText.setText(msg.arg1 + "");
                AppConfig.minDialogHeight = msg.arg1;
            }
        }
    };

}
