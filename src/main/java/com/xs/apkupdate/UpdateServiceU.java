/*
 * Runs as a started service that reads an ApkUpdateParamSet from the start intent and fills in
 * default path, texts and icon. It then starts a download and turns each callback into a
 * notification, a local broadcast, or both, depending on the set's flags. On finish it opens the
 * package installer and stops itself; on error it only stops. The callbacks use the set captured
 * at start for their texts. The icon, title and install path come from the paramSet field, which
 * the latest start command overwrites.
 */
package com.xs.apkupdate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.File;

public class UpdateServiceU extends UpdateService {

    /**
     * The start and in-progress broadcasts both use SUCCESS, the start one with 0. FINISH always
     * carries 100 and ERROR carries 0, both under EXTRA_PROCESS_VALUE.
     */
    public static final String ACTION_PROCESS_SUCCESS = "broadcast_update_process_success";
    public static final String ACTION_PROCESS_ERROR = "broadcast_update_process_error";
    public static final String ACTION_PROCESS_FINISH = "broadcast_update_process_finish";
    public static final String EXTRA_PROCESS_VALUE = "broadcast_update_process_value";

    private NotificationManager notificationManager;
    private LocalBroadcastManager localBroadcastManager;
    private Notification notification;
    /**
     * Overwritten on every start command and read by showNotification, createInstallIntent and
     * installApk, so a later start changes the icon, title and file that an earlier download's
     * notifications and install use.
     */
    private ApkUpdateParamSet paramSet;

    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can restart the service with a null intent; with nothing to download it stops
        // at once.
        if (intent==null){
            stopSelf();
            return START_NOT_STICKY;
        }
        // applyDefaults dereferences this value, so the intent must carry the set under this exact
        // key.
        paramSet = (ApkUpdateParamSet) intent.getSerializableExtra("name");
        paramSet = applyDefaults(paramSet);
        startDownload(paramSet);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Mutates and returns the same object, filling only empty strings and a zero icon id; e.g. a
     * blank local path becomes versionUpdate.apk at the external storage root.
     */
    private ApkUpdateParamSet applyDefaults(ApkUpdateParamSet pa){
        if (TextUtils.isEmpty(pa.getLocalPath())){
            File dir = Environment.getExternalStorageDirectory();
            pa.setLocalPath( dir + "/versionUpdate.apk");
        }
        if (TextUtils.isEmpty(pa.getNotifyStartMessage())){
            pa.setNotifyStartMessage("开始下载");
        }
        if (TextUtils.isEmpty(pa.getNotifyIngMessage())){
            pa.setNotifyIngMessage("正在下载中...");
        }
        if (TextUtils.isEmpty(pa.getNotifyEndMessage())){
            pa.setNotifyEndMessage("下载完成");
        }
        if (TextUtils.isEmpty(pa.getNotifyErrorMessage())){
            pa.setNotifyErrorMessage("下载失败");
        }
        // 0 is never a valid resource id, so it marks an icon that was not supplied.
        if (pa.getLogoRes() == 0){
            pa.setLogoRes(com.hc.shop.R.drawable.ic_default_notify_logo);
        }
        return pa;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private void startDownload(final ApkUpdateParamSet params){
        // If a download is already running, ApkDownloader ignores this call and none of these
        // callbacks fire for it.
        ApkDownloader.getInstance().download(params.getApkUrl(), params.getLocalPath(),
                new DownloadCallback() {
                    @Override
                    public void onStart() {
                        if (params.isEnableNotifycation())
                            showNotification(params.getNotifyStartMessage(), 0);
                        if (params.isEnableBroadcast())
                            sendProgressBroadcast(ACTION_PROCESS_SUCCESS, 0);
                    }

                    @Override
                    public void onProgress(int progress, String progressText) {
                        if (params.isEnableNotifycation())
                            showNotification(params.getNotifyIngMessage(), progress);
                        if (params.isEnableBroadcast())
                            sendProgressBroadcast(ACTION_PROCESS_SUCCESS, progress);
                    }

                    @Override
                    public void onFinish(float fileSizeMB, String filePath) {
                        if (params.isEnableNotifycation())
                            showNotification(params.getNotifyEndMessage(), 100);
                        if (params.isEnableBroadcast())
                            sendProgressBroadcast(ACTION_PROCESS_FINISH, 100);
                        // The installer opens directly here, and the finish notification also
                        // opens it on tap.
                        installApk();
                        stopSelf();
                    }

                    @Override
                    public void onError() {
                        if (params.isEnableNotifycation())
                            showNotification(params.getNotifyErrorMessage(), 0);
                        if (params.isEnableBroadcast())
                            sendProgressBroadcast(ACTION_PROCESS_ERROR, 0);
                        stopSelf();
                    }
                });
    }

    private void showNotification(final String msg, int progress){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);

        builder.setSmallIcon(paramSet.getLogoRes())
                .setContentText(msg)
                .setContentTitle(paramSet.getNotifyTitle());
        // The bar appears only strictly between 0 and 100. At 0 or 100, setProgress(0, 0) hides
        // it, so start, finish and error notifications show text only.
        if (progress>0&&progress<100)
                builder.setProgress(100, progress, false);
        else    builder.setProgress(0, 0, false);

        builder.setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(msg);

        PendingIntent pendingIntent;
        // Only the finish notification, at 100, opens the installer when tapped; the others get an
        // empty intent that carries no target.
        if (progress >= 100){
            pendingIntent = createInstallIntent();
        }else{
            pendingIntent=PendingIntent.getActivity(this,0,new Intent(),PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(pendingIntent);
        notification = builder.build();
        // The fixed id 0 makes each call replace the same notification instead of adding a new
        // one.
        notificationManager.notify(0, notification);
    }

    private PendingIntent createInstallIntent(){
        File apkfile=new File(paramSet.getLocalPath());
        Intent intent=new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://"+apkfile.getAbsolutePath()),
                    "application/vnd.android.package-archive");
        }

        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pi;
    }

    /**
     * Builds the same intent as createInstallIntent but starts it immediately;
     * FLAG_ACTIVITY_NEW_TASK is needed because a service has no activity task.
     */
    private void installApk(){
        File apkfile = new File(paramSet.getLocalPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://"+apkfile.getAbsolutePath()),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private void sendProgressBroadcast(String action, int progress){
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(EXTRA_PROCESS_VALUE, progress);
        // Local broadcasts reach only receivers registered with LocalBroadcastManager inside this
        // app process.
        localBroadcastManager.sendBroadcast(intent);
    }

}
