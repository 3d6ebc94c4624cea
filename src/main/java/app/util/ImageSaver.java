/*
 * Saves a bitmap as a full-quality JPEG into the shared image collection under DCIM and reports
 * whether the bytes were written. A MediaStore row is inserted first, and the bitmap is then
 * compressed into that row's output stream.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        boolean result = false;
        try {
            OutputStream outputStream = null;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // From Android 10 the location is given as a relative DCIM path; older versions need
            // the absolute file path in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                String imagePath = Environment.getExternalStorageDirectory().getPath() + File.separator +Environment.DIRECTORY_DCIM + File.separator + fileName;
                contentValues.put(MediaStore.MediaColumns.DATA, imagePath);
            }

            Uri uri =  MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            Uri insertUri = contentResolver.insert(uri, contentValues);
            try {
                // A null insert result leaves no stream, so nothing is written and the result
                // stays false.
                if (insertUri != null) {
                    outputStream = contentResolver.openOutputStream(insertUri);
                }
                if (outputStream != null) {
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }
}
