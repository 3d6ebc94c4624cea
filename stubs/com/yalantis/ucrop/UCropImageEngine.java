/* Stand-in for uCrop's image engine interface (com.yalantis.ucrop, not served). */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the images the crop screen shows.
 */
public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    /**
     * Receives a loaded image.
     */
    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
