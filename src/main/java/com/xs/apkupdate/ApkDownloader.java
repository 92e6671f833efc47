/*
 * Runs APK downloads on a cached thread pool, reached through one lazily created shared instance.
 * A download call makes sure the target file and its folder exist, then submits an
 * UpdateDownloadRequest built from the URL, path and callback. A new request is accepted only when
 * there is no earlier one or its future has completed.
 */
package com.xs.apkupdate;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class ApkDownloader {

    private static ApkDownloader instance;
    private ThreadPoolExecutor executor;
    private UpdateDownloadRequest request;
    private Future<?> requestFuture;

    private ApkDownloader() {
        executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
    }

    public static ApkDownloader getInstance() {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null)
                    instance = new ApkDownloader();
            }
        }
        return instance;
    }

    public void download(String url, String localPath, DownloadCallback callback) {
        // While the previous future is still running, the call is dropped silently, so the new
        // callback is never invoked.
        if (request == null || requestFuture == null || requestFuture.isDone()) {
            prepareFile(localPath);
            request = new UpdateDownloadRequest(url, localPath, callback);
            requestFuture = executor.submit(request);
        }
    }

    // Creates the parent directory and an empty target file if they do not exist yet
    private void prepareFile(String localPath){
        // Keeps everything up to and including the last slash, e.g. /sdcard/a/v.apk gives
        // /sdcard/a/.
        File dirF = new File(localPath.substring(0, localPath.lastIndexOf("/")+1));
        if (!dirF.exists()) {
            dirF.mkdirs();
        }
        File file = new File(localPath);
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (Exception e) {
            }
        }
    }

}
