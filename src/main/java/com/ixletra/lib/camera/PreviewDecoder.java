/*
 * Turns camera preview frames into scan results: each frame is gated on network availability and
 * SDK initialization, then decoded on a fixed thread pool by cropping a centered square and
 * passing it to DecodeEntry or DecodeManager depending on AppConfig.zoomLevel. With zoomLevel 0
 * the decoded text is parsed into a Product and routed by its scan mode to a query upload, a
 * counterfeit check or an error code; other zoom levels report the raw text through ScanManager
 * with code 1. Uploads go through submitProduct, which stamps location data and spaces calls to
 * SdkVerifier.checkProduct at least a second apart. parseResult and submitProduct are synchronized
 * on this instance and run on pool threads.
 */
package com.ixletra.lib.camera;

import android.hardware.Camera;

import com.duoyi.qrdecode.DecodeEntry;
import com.duoyi.qrdecode.DecodeFlags;
import com.ixletra.lib.DecodeManager;
import com.priberio.sdk.AppInitializer;
import com.priberio.sdk.ScanManager;
import com.priberio.sdk.common.AppConfig;
import com.priberio.sdk.network.SdkVerifier;
import com.priberio.sdk.network.ThreadPoolManager;
import com.priberio.sdk.pojo.Product;
import com.priberio.sdk.util.NetworkUtils;
import com.priberio.sdk.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片解码器
 */
public class PreviewDecoder implements Camera.PreviewCallback {
    private static final String TAG = PreviewDecoder.class.getSimpleName();
    private List<byte[]> pendingFrames = new ArrayList<>();
    private List<String> decodedCodes = new ArrayList<>();
    private List<String> pendingCodes = new ArrayList<>();
    private List<String> submittedIds = new ArrayList<>();

    private int frameCount = 0;
    private int errorLimit = 8;
    private int decodeTries = 10;
    private int retryLimit = 7;

    private String lastId = null;
    /**
     * Key of the last counterfeit-check failure that was uploaded; a later failure with the same
     * key is not uploaded again, and reset() leaves this value in place.
     */
    private String lastFailedId = null;
    /**
     * Set by parseResult when a code's scan type does not fit the scan mode, passed to
     * SdkVerifier.checkProduct and cleared after each upload.
     */
    private boolean modeError = false;

    /**
     * Time of the last upload attempt that passed the interval check; with minIntervalMillis it
     * spaces calls to SdkVerifier.checkProduct.
     */
    private long lastSubmitTime;
    private long minIntervalMillis = 1000;


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // AppConfig.exposureLevel is read once per frame and passed on as the camera argument,
        // where a value of 1 can turn on flipping in decodePreview.
        int exposureLevel = AppConfig.exposureLevel;
        if (isCameraReady(exposureLevel)) {
            decodeFrameAsync(data, exposureLevel);
        }
    }

    private boolean isCameraReady(int exposureLevel) {
        boolean b = false;
        // The network check runs only once an application context is set; a rejected frame reports
        // its error code, so the report repeats for every frame while the condition lasts.
        if (AppConfig.appContext != null && !NetworkUtils.isNetworkAvailable(AppConfig.appContext)) {
            reportResult(10002, null);
        } else if (!AppInitializer.initialized) {
            reportResult(10003, null);
        } else {
            b = true;
        }
        return b;
    }

    private void decodeFrameAsync(final byte[] frame, final int fromCamera) {
        // Frames that arrive before the camera manager has a preview size are dropped without any
        // report.
        try {
            //返回资源不可用
            if (frame == null
                    || CameraManager.getInstance() == null
                    || CameraManager.getInstance().getPreviewSize() == null) {
                return;
            }
            ThreadPoolManager.getInstance()
                    .getFixedThreadPool()
                    .submit(new Runnable() {
                        @Override
                        public void run() {
                            // The preview size is read again when the task runs on the pool
                            // thread, not when the frame was queued.
                            String result = decodePreview(
                                    frame,
                                    CameraManager.getInstance().getPreviewSize().width,
                                    CameraManager.getInstance().getPreviewSize().height,
                                    fromCamera);
                            // Parsing errors, such as a too-short result or a non-numeric field,
                            // surface here as RuntimeException; the result is logged and dropped.
                            try {
                                handleResult(result);
                            } catch (RuntimeException e) {
                                Logger.debug(TAG, "扫码结果的格式错误！result = " + result);
                                clearPendingFrames();
                            }
                        }
                    });
        } catch (Exception e) {
            // Failures while queueing the task are printed and the frame is dropped.
            e.printStackTrace();
        }

    }

    public String decodePreview(byte[] data, int width, int height, int cameraId) {
        boolean flip = false;
        int squareSize;
        String str;

        try {
            int previewVeiwArea = AppConfig.previewWidth;
            // 根据缩放模式选择解码区域的边长
            if (AppConfig.zoomLevel == 1) {
                squareSize = AppConfig.viewWidth;
            } else {
                // Camera argument 1 sets flip, which only DecodeManager uses; both branches take
                // AppConfig.previewWidth as the side.
                if (cameraId == 1) {
                    flip = true;
                    squareSize = AppConfig.previewWidth;
                } else {
                    squareSize = AppConfig.previewWidth;
                }
            }
            // zoomLevel 0 goes through DecodeManager with rotation or padding; any other level,
            // including 1, decodes the plain centered square with DecodeEntry.
            if (AppConfig.zoomLevel == 0) {
                str = decodeWithManager(data, width, height, cameraId, squareSize, flip);
            } else {
                str = decodeCenterSquare(data, width, height, cameraId, squareSize);
            }
        } catch (Exception ex) {
            // Any exception, for example a square larger than the frame in decodeCenterSquare,
            // yields null, which handleResult treats as no code found.
            Logger.debug("Sys", "Error:" + ex.getMessage());
            str = null;
        }
        return str;
    }

    private String decodeCenterSquare(byte[] data, int width, int height, int cameraId, int squareSize) {


        DecodeFlags localDecodeFlags = new DecodeFlags();
        localDecodeFlags.addFlags(2);
        localDecodeFlags.addFlags(1);


        // For a 1920x1080 frame and squareSize 600, l = 660 and t = 240, so copying starts at
        // 240*1920+660 = 461460 and each of the 600 rows advances by 1920 bytes. There is no
        // bounds check: a square wider or taller than the frame makes l or t negative and
        // arraycopy throws.
        int l = width / 2 - squareSize / 2;
        int t = height / 2 - squareSize / 2;
        int dataLength = squareSize * squareSize;
        byte[] copyData = new byte[dataLength];
        int srcPos = t * width + l;
        for (int i = 0; i < squareSize; i++) {
            System.arraycopy(data, srcPos, copyData, i * squareSize, squareSize);
            srcPos += width;
        }

        byte[] prevData = copyData;
        // The whole square is passed as the region to decode, starting at its origin.
        return DecodeEntry.decodeWithFlags(localDecodeFlags, prevData, squareSize, squareSize, 0, 0, squareSize, squareSize);
    }

    private String decodeWithManager(byte[] data, int width, int height, int cameraId, int squareSize, boolean flip) {

        DecodeManager dm;
        int center;
        String str = "";
        dm = null;
        // A new DecodeManager is created on every call, so no decoder state carries between
        // frames.
        if (dm == null) {
            dm = new DecodeManager();
        }


        int l = 0, t = 0;
        center = squareSize * squareSize;
        // When the square fits inside the frame it is cropped, rotated and decoded; otherwise the
        // largest centered square is cropped and padded into a previewWidth by previewWidth
        // buffer.
        if (squareSize <= width && squareSize <= height) {
            l = width / 2 - squareSize / 2;
            t = height / 2 - squareSize / 2;
            byte[] copyData = new byte[center];
            int srcPos = t * width + l;
            for (int i = 0; i < squareSize; i++) {
                System.arraycopy(data, srcPos, copyData, i * squareSize, squareSize);
                srcPos += width;
            }


            // Rotates the square a quarter turn clockwise: source pixel (x, y) lands at row x,
            // column squareSize-1-y, so with side 3 the top-left pixel moves to index 2, the
            // top-right corner.
            byte[] prevData = new byte[copyData.length];
            for (int y = 0; y < squareSize; y++) {
                for (int x = 0; x < squareSize; x++) {
                    prevData[x * squareSize + squareSize - y - 1] = copyData[x + y * squareSize];
                }
            }

            // DecodeManager receives the rotated square together with the full frame width, not
            // the square side.
            str = dm.decode(prevData, flip, width, cameraId);
        } else {
            int cropSize;
            // cropSize is the shorter frame side; for 640x480 it is 480, giving l = 80 and t = 0.
            if (width < height) {
                cropSize = width;
            } else {
                cropSize = height;
            }
            l = width / 2 - cropSize / 2;
            t = height / 2 - cropSize / 2;

            byte[] copyData = new byte[cropSize * cropSize];
            int srcPos = t * width + l;
            for (int i = 0; i < cropSize; i++) {
                System.arraycopy(data, srcPos, copyData, i * cropSize, cropSize);
                srcPos += width;
            }
            byte[] afterData = new byte[AppConfig.previewWidth * AppConfig.previewWidth];
            // 未被裁剪数据覆盖的区域填充为 -1
            for (int i = 0; i < afterData.length; i++) {
                afterData[i] = -1;
            }
            // Horizontal placement uses previewWidth, while vertical placement and the row stride
            // use displayWidth. With both at 720 and cropSize 480, before_l and before_t are 120,
            // from = 120*720+120 = 86520 and to = 600*720-600 = 431400.
            int before_l = AppConfig.previewWidth / 2 - cropSize / 2;
            int before_t = AppConfig.displayWidth / 2 - cropSize / 2;
            int before_r = AppConfig.previewWidth / 2 + cropSize / 2;
            int before_b = AppConfig.displayWidth / 2 + cropSize / 2;
            int from = before_t * AppConfig.displayWidth + before_l;
            int position = 0;
            int to = before_b * AppConfig.displayWidth - before_r;
            // A row is filled when its start offset lies between from and to; in the 720 example
            // that holds for rows 120 to 599, exactly 480 rows of 480 bytes. A copy that runs past
            // the buffer throws, and decodePreview turns that into null.
            for (int index = 0; index < AppConfig.displayWidth; index++) {
                int buffPos = index * AppConfig.displayWidth + before_l;
                if (to >= buffPos && buffPos >= from) {
                    System.arraycopy(copyData, position, afterData, buffPos, cropSize);
                    position += cropSize;
                }
            }

            byte[] prevData = new byte[copyData.length];
            for (int y = 0; y < cropSize; y++) {
                for (int x = 0; x < cropSize; x++) {
                    prevData[x * cropSize + cropSize - y - 1] =
                            copyData[x + y * cropSize];
                }
            }

            // The padded buffer is decoded with the original frame width and camera argument.
            str = dm.decode(afterData, flip, width, cameraId);
        }
        return str;
    }

    private void reportResult(int code, String content) {
        // notifyError also carries success code 1 with decoded text, so a null content becomes an
        // empty string before it is passed on.
        if (content == null) {
            content = "";
        }
        ScanManager.getInstance().notifyError(code, content);
    }

    private void submitNormal(final Product pd) {
        // Query results are uploaded as Normal with any counterfeit value cleared.
        pd.result = Product.ResultType.Normal.name();
        pd.counterfeit = null;
        submitProduct(pd);
    }

    private void checkCounterfeit(Product pd, boolean canScan) {
        // A passing check is uploaded as Normal, with counterfeit SUCCESS_0 or SUCCESS_6 chosen
        // from checkResult.
        if (isGenuine(pd, canScan)) {
            Logger.debug(TAG, "鉴伪成功, 上传");
            if (pd == null) {
                pd = new Product();
            }
            pd.result = Product.ResultType.Normal.name();

            if (pd.checkResult.equals(Product.CheckResult.SUCCESS_0)) {
                pd.counterfeit = Product.CheckResult.SUCCESS_0.value;
            } else {
                pd.counterfeit = Product.CheckResult.SUCCESS_6.value;
            }
            submitProduct(pd);
        } else {
            // Failures are keyed by the id before its first dot; only the first failure in a run
            // with the same key is uploaded, and a failure with a different key re-arms the
            // upload. Pending frames are cleared after every failure.
            lastId = extractId(pd.id);
            if (lastFailedId != null
                    && lastId.equals(lastFailedId)) {
                Logger.debug(TAG, "鉴伪失败, 不上传");
            } else {
                Logger.debug(TAG, "鉴伪失败, 上传");
                lastFailedId = lastId;
                if (pd == null) {
                    pd = new Product();
                }
                pd.result = Product.ResultType.ReadFail.name();
                pd.counterfeit = Product.CheckResult.FAIL.value;
                submitProduct(pd);
            }
            clearPendingFrames();
        }
    }

    private void handleResult(String result) {
        if (result == null) {
            clearPendingFrames();
        } else {
            // Only zoomLevel 0 parses the structured result; other levels hand the raw text to
            // ScanManager as code 1.
            if (AppConfig.zoomLevel == 0) {
                parseResult(result);
            } else {
                reportResult(1, result);
                clearPendingFrames();
            }
        }
    }

    /**
     * 重置预览截图
     */
    public void reset() {
        // Clears pending frames and submitted ids only; lastFailedId, lastSubmitTime and modeError
        // are kept.
        clearPendingFrames();
        clearSubmitted();
    }

    public void clearPendingFrames() {
        pendingFrames.clear();
    }

    public void clearSubmitted() {
        submittedIds.clear();
    }

    /**
     * Expected layout: before the first '-' is the id, after it the integer scan mode; from
     * character 108 on, dot-separated fields give scanType (1), checkResult (2), cellSize (3),
     * quality (4), tid (third from last) and cid (second from last). Shorter or non-numeric input
     * throws here; the worker task catches it, logs it and clears pending frames.
     */
    private synchronized void parseResult(String result) {

        if (result == null || result.length() == 0) {
            clearPendingFrames();
            Logger.debug(TAG, "loaddata(result) 中result==null");
            return;
        }

        // A fresh Product per result, filled only from this string.
        Product pd = new Product();

        // This only catches strings made of dots alone, such as "...", which split into an empty
        // array because trailing empty strings are dropped.
        String[] frames = splitDotted(result);
        if (frames == null || frames.length <= 0) {
            Logger.debug(TAG, "扫码结果的格式错误！result = " + result);
            clearPendingFrames();
            return;
        }

        // For "ABC-1-..." the id is "ABC" and scanMode is 1; with no '-' the id is the whole
        // string and scanMode keeps its initial value.
        String[] scansToCode = result.split("-");
        if (scansToCode != null) {
            if (scansToCode.length > 0) {
                pd.id = scansToCode[0];
            }
            if (scansToCode.length > 1) {
                pd.scanMode = Integer.parseInt(scansToCode[1]);
            }
        }

        // Field 0 and the last field of this tail are not read; a result shorter than 108
        // characters, or a tail with fewer than five dot-separated fields, throws here.
        String v = result.substring(108);
        String[] vs = v.split("\\.");

        String scanType = vs[1];
        String checkResult = vs[2];
        String cellSize = vs[3];
        String quality = vs[4];
        String cid = vs[vs.length - 2];
        String tid = vs[vs.length - 3];


        pd.scanType = "" + scanType;
        pd.spacing = "" + cellSize;
        pd.quality = "" + quality;
        pd.checkResult = "" + checkResult;
        pd.cid = cid;
        pd.tid = tid;

        Logger.debug(TAG, "/************ Constants.SCANCODE_TYPE ************/ = " + AppConfig.exposureLevel);
        Logger.debug(TAG, "/************ result ************/ = " + result);
        Logger.debug(TAG, "/************ scanType ************/ = " + pd.scanType);
        Logger.debug(TAG, "/************ checkResult ************/ = " + pd.checkResult);
        Logger.debug(TAG, "/************ spacing ************/ = " + pd.spacing);
        Logger.debug(TAG, "/************ scanMode ************/ = " + pd.scanMode);
        Logger.debug(TAG, "/************ maxsize ************/ = " + AppConfig.dialogWidth);
        Logger.debug(TAG, "/************ tid ************/ = " + tid);
        Logger.debug(TAG, "/************ cid ************/ = " + cid);

        if (pd.scanType == null) {
            pd.scanType = "";
        }

        // modeError is recomputed for every parsed result before the mode branches run.
        modeError = false;

        if (pd.scanMode == 0) {//查询
            Logger.debug(TAG, "查询模式 ");
            // Query mode always uploads as Normal; modeError only marks a non-empty scan type
            // other than SCAN.
            if (pd.scanType != null
                    && pd.scanType.length() > 0
                    && !pd.scanType.equals(Product.ScanType.SCAN.value.toString())) {
                modeError = true;
                submitNormal(pd);
            } else {
                modeError = false;
                submitNormal(pd);
            }
        } else if (pd.scanMode == 1) {// 鉴伪
            // In verify mode a SCAN-type code is uploaded as a query with modeError set. Otherwise
            // a default cid and tid go straight to the counterfeit check, with canScan true when
            // scanType is non-empty.
            if (!pd.scanType.equals(Product.ScanType.SCAN.value.toString())) {
                if (cid.equals(AppConfig.defaultSdkCode)
                        && tid.equals(AppConfig.defaultVersionCode)) {//都满足要求
                    modeError = false;
                    checkCounterfeit(pd, pd.scanType.length() <= 0 ? false : true);
                } else {
                    if (pd.spacing != null && pd.spacing.length() > 0) {
                        Logger.debug(TAG, "鉴伪模式 ");
                        // cellSize is compared with AppConfig.dialogHeight. With dialogHeight 10,
                        // a value of 9 goes to the counterfeit check, 12 reports 10007 and uploads
                        // a CODECOPY result, and exactly 10 is discarded whatever dialogWidth is.
                        // A non-numeric value throws and the worker catches it.
                        int spa = Integer.parseInt(pd.spacing);
                        if (spa < AppConfig.dialogHeight) {
                            Logger.debug(TAG, "鉴伪正常 小于MIN_SIZE ");
                            modeError = false;
                            checkCounterfeit(pd, pd.scanType.length() <= 0 ? false : true);
                        } else if ((spa >= AppConfig.dialogHeight && spa != AppConfig.dialogHeight)
                                || spa <= AppConfig.dialogWidth) {
                            if (spa > AppConfig.dialogHeight) {
                                Logger.debug(TAG, "鉴伪 复制码 ");
                                reportResult(10007, null);
                                clearPendingFrames();
                                pd.counterfeit = Product.CheckResult.CODECOPY.value;
                                submitProduct(pd);
                            } else {
                                clearPendingFrames();
                                Logger.debug(TAG, "鉴伪模糊 不做处理 ");
                            }
                        } else {
                            clearPendingFrames();
                            Logger.debug(TAG, "鉴伪模糊 不做处理 ");
                        }

                    } else {
                        clearPendingFrames();
                        Logger.debug(TAG, "鉴伪模糊 不做处理 ");
                    }
                }
            } else {
                Logger.debug(TAG, "鉴伪模式 pd.scanMode 异常");
                Logger.debug(TAG, "//为查询码 isModeError = true;");
                modeError = true;
                submitNormal(pd);
            }
        } else {
            // Any scan mode other than 0 or 1 reports 10005 without uploading.
            Logger.debug(TAG, "scanMode 异常");
            reportResult(10005, null);
            clearPendingFrames();
        }

    }

    /**
     * 判断鉴伪是否成功
     */
    private boolean isGenuine(Product pd, boolean canScan) {
        boolean result = true;
        // With canScan only SUCCESS_0 passes directly; without it SUCCESS_6 also passes. In both
        // cases another checkResult still passes when it equals TOOBIG and tid and cid match the
        // defaults.
        if (canScan) {
            if (!pd.checkResult.equals(Product.CheckResult.SUCCESS_0.value)) {
                // 鉴伪失败
                if (pd.tid.equals(AppConfig.defaultVersionCode)
                        && pd.cid.equals(AppConfig.defaultSdkCode)
                        && pd.checkResult.equals(Product.CheckResult.TOOBIG.value.toString())) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = true;
            }
        } else {
            if (!pd.checkResult.equals(Product.CheckResult.SUCCESS_0.value)
                    && !pd.checkResult.equals(Product.CheckResult.SUCCESS_6.value)) {
                // 鉴伪失败
                if (pd.tid.equals(AppConfig.defaultVersionCode)
                        && pd.cid.equals(AppConfig.defaultSdkCode)
                        && pd.checkResult.equals(Product.CheckResult.TOOBIG.value.toString())) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = true;
            }
        }


        return result;
    }

    /**
     * 二维码字符串分割
     */
    private String[] splitDotted(String value) {
        // The dot is escaped because split takes a regular expression; trailing empty fields are
        // dropped.
        return value.split("\\.");
    }

    private static String extractId(String value) {
        if (value != null) {
            // The pattern joins to an escaped dot, so "AB.12" gives "AB", a string without dots
            // comes back whole, and null input returns null.
            String[] parts = value.split("\\" + "." + "");
            if (parts.length > 0) {
                return parts[0];
            }
        }
        return null;
    }

    private synchronized void submitProduct(Product pd) {

        String id = pd.id;
        // Products without an id are not uploaded; pending frames are still cleared.
        if (pd.id != null && pd.id.length() > 0) {
            pd.location_x = "" + AppConfig.longitude;
            pd.location_y = "" + AppConfig.latitude;
            pd.location_adr = AppConfig.address;
            pd.suntechkey = AppConfig.deviceToken;

            //每秒只能执行一次
            long m = System.currentTimeMillis();
            // The gap must exceed 1000 ms: after an upload at 0, attempts at 600 and 1000 are
            // dropped without moving the window, and one at 1001 goes through.
            if (m - lastSubmitTime > minIntervalMillis) {
                // The id list is emptied right after checkProduct, so it holds an id only during
                // that call.
                if (submittedIds.size() == 0) {
                    submittedIds.add(pd.id);
                    SdkVerifier.checkProduct(pd, modeError);
                    // modeError is cleared after each upload so it does not carry into the next
                    // result.
                    modeError = false;
                    clearSubmitted();
                }
                // 更新提交上传的时间
                lastSubmitTime = m;
            }
            clearPendingFrames();
        } else {
            clearPendingFrames();
        }
    }
}
