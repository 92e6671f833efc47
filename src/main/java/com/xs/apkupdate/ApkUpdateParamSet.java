/*
 * Carries the settings for one APK update download as a Serializable bean of getters and setters,
 * so it can travel inside an Intent extra. It adds no validation or defaults beyond Java's: unset
 * strings stay null, logoRes stays 0 and both flags stay false, so callers must set every value
 * the download needs.
 */
package com.xs.apkupdate;

import java.io.Serializable;

/**
 * What the update service downloads, where it stores the file, and how it reports progress. Passed to
 * UpdateServiceU as the Serializable extra "name".
 */
public class ApkUpdateParamSet implements Serializable {

    /**
     * Remote address of the APK to fetch.
     */
    private String apkUrl;
    /**
     * File path the downloaded bytes are written to.
     */
    private String localPath;
    private String notifyTitle;
    /**
     * Notification texts for the start, in-progress, finished and failed stages; nothing here
     * enforces which must be set.
     */
    private String notifyStartMessage;
    private String notifyIngMessage;
    private String notifyEndMessage;
    private String notifyErrorMessage;
    /**
     * Drawable resource id for the notification icon; 0 when never set.
     */
    private int logoRes;
    /**
     * Whether progress is shown as a notification; false unless set.
     */
    private boolean enableNotifycation;
    /**
     * Whether progress is also sent out as broadcasts; false unless set.
     */
    private boolean enableBroadcast;

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getNotifyStartMessage() {
        return notifyStartMessage;
    }

    public void setNotifyStartMessage(String notifyStartMessage) {
        this.notifyStartMessage = notifyStartMessage;
    }

    public String getNotifyIngMessage() {
        return notifyIngMessage;
    }

    public void setNotifyIngMessage(String notifyIngMessage) {
        this.notifyIngMessage = notifyIngMessage;
    }

    public String getNotifyEndMessage() {
        return notifyEndMessage;
    }

    public void setNotifyEndMessage(String notifyEndMessage) {
        this.notifyEndMessage = notifyEndMessage;
    }

    public String getNotifyErrorMessage() {
        return notifyErrorMessage;
    }

    public void setNotifyErrorMessage(String notifyErrorMessage) {
        this.notifyErrorMessage = notifyErrorMessage;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public boolean isEnableNotifycation() {
        return enableNotifycation;
    }

    public void setEnableNotifycation(boolean enableNotifycation) {
        this.enableNotifycation = enableNotifycation;
    }

    public boolean isEnableBroadcast() {
        return enableBroadcast;
    }

    public void setEnableBroadcast(boolean enableBroadcast) {
        this.enableBroadcast = enableBroadcast;
    }
}
