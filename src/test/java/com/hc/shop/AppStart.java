/*
 * Builds the home screen through the full activity lifecycle and reads out every visible text,
 * first over the privacy dialog and then, after agreeing, over the home screen; finally it renders
 * the home screen into a bitmap. collect walks the view tree depth first into one ordered set that
 * the test prints and then clears between the two screens.
 */
package com.hc.shop;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.hc.shop.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The start (README): the host creates the manifest's Application, then launches MainActivity against the shop server's
 * stand-in; prints the texts the first screen shows (on a first run, the privacy dialog over the home screen) and saves
 * a PNG of the home screen to target/start-screen.png.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart extends ShopTestBase {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Server stand-in: " + server.baseUrl());
        // On a first run, the latest dialog is the privacy dialog shown over the home screen.
        Dialog privacy = ShadowDialog.getLatestDialog();
        // A LinkedHashSet keeps the texts in first-seen order and prints a repeated text only
        // once.
        Set<String> texts = new LinkedHashSet<>();
        collect(privacy.getWindow().getDecorView(), texts);
        System.out.println("First run, the privacy dialog shows:");
        texts.forEach(text -> System.out.println("  " + text));
        privacy.findViewById(R.id.btn_agree).performClick();
        BaseQuickAdapter<?, ?> guessYouLike = (BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recyclerView_like)).getAdapter();
        // The guess-you-like list fills asynchronously; waiting for its data puts those texts into
        // the read-out and the screenshot.
        await(() -> !guessYouLike.getData().isEmpty());
        View root = main.getWindow().getDecorView();
        texts.clear();
        collect(root, texts);
        System.out.println("Agreed; the home screen shows:");
        texts.forEach(text -> System.out.println("  " + text));
        // Sized to the laid-out decor view; NATIVE graphics mode and the w360dp-h740dp qualifiers
        // give it real pixels and a fixed size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void collect(View view, Set<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
