/*
 * Loads, orients and saves bitmaps for picking and storing images. getFilePathFromUri turns a
 * picked Uri into a file path. loadBitmapFromPath decodes that file, downsampled via
 * calculateInSampleSize, then passes it to rotateBitmap, which applies the EXIF angle from
 * readExifRotation. saveBitmapToDefaultDir names the file by timestamp under a directory that
 * ensureAppDir resolves once, writes it through saveBitmapToFile, and records the path in the
 * shared static lastSavedPath.
 */
package com.hc.shop.manager.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    private static final String APP_DIR_NAME = "mall_app";
    private static final File externalStorageDir = Environment.getExternalStorageDirectory();

    /**
     * Empty until the first ensureAppDir call, which stores the directory path here so later saves
     * skip the existence check.
     */
    private static String cachedDir = "";

    /**
     * Returns the file path behind a "content" Uri by reading the first row's MediaStore DATA
     * column, or uri.getPath() for a "file" Uri; any other scheme, or a query that yields no row,
     * gives null.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        String scheme = uri.getScheme();
        if ("content".equals(scheme)) {
            String[] filePathColumns = {MediaStore.Images.Media.DATA};
            Cursor c = context.getContentResolver().query(uri, filePathColumns, null, null, null);
            if (c != null && c.moveToFirst()) {
                filePath = c.getString(0);
            }
            if (c != null) {
                c.close();
            }
        } else if ("file".equals(scheme)) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Returns null when the path is empty or the file does not exist; maxSideLength <= 0 decodes
     * at full size. The result has already been through rotateBitmap, so it may be a different
     * instance from the one first decoded.
     */
    public static Bitmap loadBitmapFromPath(String filePath, int maxSideLength) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            if (maxSideLength > 0) {
                // This pass only fills outWidth and outHeight; the flag must be cleared before the
                // real decode, or that decode would return no pixels.
                options.inJustDecodeBounds = true;
                // 获取这个图片的宽和高
                BitmapFactory.decodeFile(filePath, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = calculateInSampleSize(options, maxSideLength, maxSideLength);
            }

            bitmap = BitmapFactory.decodeFile(filePath, options);
            bitmap = rotateBitmap(bitmap, filePath);
        }
        return bitmap;
    }

    /**
     * Creates missing parent directories and the file, then returns what compress reports. A null
     * or recycled bitmap, a failed createNewFile or a FileNotFoundException gives false; an opened
     * stream is always closed.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        boolean result = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            OutputStream fos = null;
            try {
                File destFile = new File(path);
                File parentDir = destFile.getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                if (!destFile.exists()) {
                    try {
                        destFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return result;
                    }
                }

                fos = new FileOutputStream(path);
                // Quality is fixed at 50; the PNG format ignores this value.
                result = bitmap.compress(format, 50, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
        return result;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; an unreadable file, a missing tag
     * and every other orientation value give 0.
     */
    public static int readExifRotation(String imagePath) {
        int degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(imagePath);
        } catch (IOException e) {
        }
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            }
        }
        return degree;
    }

    /**
     * When a new bitmap is made, the passed one is recycled, so callers must use only the returned
     * reference. An angle of 0, a null bitmap or an OutOfMemoryError returns the input unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap originalBitmap, String imagePath) {
        int rotateValue = readExifRotation(imagePath);
        if (rotateValue != 0 && originalBitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotateValue, originalBitmap.getWidth() / 2.0F, originalBitmap.getHeight() / 2.0F);
            try {
                Bitmap bmp = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                        originalBitmap.getHeight(), matrix, true);
                if (originalBitmap != bmp) {
                    originalBitmap.recycle();
                    originalBitmap = bmp;
                }
            } catch (OutOfMemoryError ex) {
            }
        }
        return originalBitmap;
    }

    /**
     * Picks the smaller of the rounded height and width ratios, or 1 when neither side exceeds its
     * target. For 3000x2000 against 1000x1000 the ratios are 3 and 2, giving 2, so the wide side
     * decodes to 1500. For 1100x300 they round to 1 and 0, giving 0, which the decoder treats like
     * 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = (int) Math.rint((float) height / (float) reqHeight);
            final int widthRatio = (int) Math.rint((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Creates only the last directory level with mkdir and caches the path whether or not mkdir
     * succeeded.
     */
    private static String ensureAppDir() throws Exception {
        if (cachedDir.equals("")) {
            String dirPath = externalStorageDir.getAbsolutePath() + "/" + APP_DIR_NAME;

            File appDir = new File(dirPath);
            if (!appDir.exists()) {
                appDir.mkdir();
            }

            cachedDir = dirPath;
        }
        return cachedDir;
    }

    public static String saveBitmapToDefaultDir(Bitmap bitmap) {
        String dirPath = "";
        try {
            dirPath = ensureAppDir();
        } catch (Exception ignored) {
        }

        // Named by the current millisecond, so two saves in the same millisecond share a file and
        // the second overwrites it. The path is returned whether or not the write succeeded; it
        // is recorded only when the write succeeded.
        String fileName = System.currentTimeMillis() + ".jpg";
        String destPath = dirPath + "/" + fileName;
        if (saveBitmapToFile(bitmap, destPath, Bitmap.CompressFormat.JPEG)) {
            lastSavedPath = destPath;
        }
        return destPath;
    }

    /**
     * Path of the most recent successful saveBitmapToDefaultDir write; it stays "" until one
     * succeeds and keeps its old value after a failed write.
     */
    public static String lastSavedPath = "";
}
