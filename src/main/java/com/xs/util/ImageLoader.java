package com.xs.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView with Glide. The int argument is the image shown while
 * loading and when the load fails; the names are the ones the app's callers use.
 */
public class ImageLoader {

    public static void load(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(url).placeholder(resId).error(resId).into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int resId) {
        load(url, imageView, resId);
    }

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void displayImage(String url, ImageView imageView, int resId) {
        load(url, imageView, resId);
    }

    public static void displayImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void display(String url, ImageView imageView, int resId) {
        load(url, imageView, resId);
    }

    public static void loadImageWithErrorImage(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(url).error(resId).into(imageView);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(url).placeholder(resId).into(imageView);
    }

    public static void loadWithFallback(String url, ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(url).fallback(resId).error(resId).into(imageView);
    }
}
