package com.umeng.library.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What the share dialogs share: the platforms offered (one icon each, in this order), the link, its
 * title and text, and the thumbnail as an image URL or a drawable resource.
 */
public class UmengShareObj {

    private SHARE_MEDIA[] shareMedia;
    private String title;
    private String content;
    private String qrUrl;
    private String imageUrl;
    private int drawableRes;

    public UmengShareObj(SHARE_MEDIA... shareMedia) {
        this.shareMedia = shareMedia;
    }

    public SHARE_MEDIA[] getShareMedia() {
        return shareMedia;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
