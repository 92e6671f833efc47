/*
 * Streams an HTTP response body to a file while turning byte counts into percentage callbacks.
 * run() drives a fixed sequence: onStart, then either onError, or zero or more onProgress calls
 * followed by onFinish with the size in megabytes.
 */
package com.xs.apkupdate;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file at url into localPath over HTTP, on the thread that runs it. Progress is reported
 * in whole percent, each percent once; a server without a content length gets no progress calls.
 */
public class UpdateDownloadRequest implements Runnable {

    private final String url;
    private final String localPath;
    private final DownloadCallback callback;

    public UpdateDownloadRequest(String url, String localPath, DownloadCallback callback) {
        this.url = url;
        this.localPath = localPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            callback.onStart();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 reports onError before a file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                callback.onError();
                return;
            }
            // -1 when the server sends no length, which the progress formula treats as unknown.
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastProgress = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(localPath)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Multiplying before dividing keeps whole percents: 3,500,000 of 10,000,000
                    // bytes gives 35; long math avoids overflow on large files.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only strict increases are reported, so several reads within one percent fire
                    // once and 0% never fires.
                    if (progress > lastProgress) {
                        lastProgress = progress;
                        callback.onProgress(progress, progress + "%");
                    }
                }
            }
            // Bytes to megabytes: 5,242,880 bytes gives 5.0.
            callback.onFinish(done / 1024f / 1024f, localPath);
        } catch (IOException e) {
            callback.onError();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
