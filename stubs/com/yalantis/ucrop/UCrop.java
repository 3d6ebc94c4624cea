/* Stand-in for uCrop (com.yalantis.ucrop, not served): no crop screen; start() crops the source
   to the set aspect ratio around its centre, scales it to the max result size, writes it to the
   destination and hands the result to the fragment as the crop screen would. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    public final Uri source;
    public final Uri destination;
    public Options options = new Options();
    public UCropImageEngine imageEngine;

    public UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    /**
     * Runs on the caller's thread and answers through fragment.onActivityResult before returning,
     * where uCrop opens its crop screen and answers later.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            if (options.aspectX > 0 && options.aspectY > 0) {
                width = Math.min(width, height * options.aspectX / options.aspectY);
                height = width * options.aspectY / options.aspectX;
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            if (options.maxWidth > 0 && options.maxHeight > 0 && (width > options.maxWidth || height > options.maxHeight)) {
                float scale = Math.min((float) options.maxWidth / width, (float) options.maxHeight / height);
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true);
            }
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, RESULT_ERROR, result);
        }
    }

    /**
     * The crop settings the caller sets.
     */
    public static class Options {
        public boolean hideBottomControls;
        public int aspectX, aspectY, maxWidth, maxHeight;

        public void setHideBottomControls(boolean hide) {
            // Only stored; nothing here reads it.
            hideBottomControls = hide;
        }

        public void withAspectRatio(float x, float y) {
            // The ratio is cut to whole numbers, so 1.5 by 1 becomes 1 by 1; uCrop keeps it as
            // floats.
            aspectX = (int) x;
            aspectY = (int) y;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }
    }
}
