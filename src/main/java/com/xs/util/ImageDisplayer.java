package com.xs.util;

import android.widget.ImageView;

/**
 * Shows pictures and head portraits; the int argument is the default image.
 */
public class ImageDisplayer {

    public static void displayImage(String url, ImageView imageView, int resId) {
        ImageLoader.load(url, imageView, resId);
    }

    public static void displayHead(String url, ImageView imageView, int resId) {
        ImageLoader.load(url, imageView, resId);
    }
}
