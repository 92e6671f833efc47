package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.hc.shop.manager.util.ImageUtils;

import java.io.File;

/**
 * Takes a photo ("CAMERA") or picks one from the gallery ("PHOTO") and hands its file path back to the caller's
 * request 1021 under "path" with result code 6666. Nothing is returned when the user cancels.
 */
public class SelectPhotoActivity extends Activity {
    private File photo;

    public static void start(Activity activity, String source) {
        activity.startActivityForResult(new Intent(activity, SelectPhotoActivity.class).putExtra("source", source), 1021);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("photo");
            photo = saved != null ? new File(saved) : null;
            return;
        }
        Intent intent;
        if (PhotoSourcePopup.CAMERA_SOURCE.equals(getIntent().getStringExtra("source"))) {
            photo = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photo != null) {
            outState.putString("photo", photo.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = photo != null ? photo.getPath() : ImageUtils.getFilePathFromUri(this, data.getData());
            if (path != null) {
                setResult(6666, new Intent().putExtra("path", path));
            }
        }
        finish();
    }
}
