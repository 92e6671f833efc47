/*
 * Receives a download's start, progress, finish with size and path, and failure.
 */
package com.xs.apkupdate;

public interface DownloadCallback {

    void onStart();

    void onProgress(int progress, String progressText);

    void onFinish(float fileSizeMB, String filePath);

    void onError();

}
