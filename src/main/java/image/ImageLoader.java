/*
 * Static wrappers over Glide.with(context).load(...).into(view): load and loadImage take a URL and
 * behave identically, and loadImageRes takes a drawable resource id.
 */
package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an image view through Glide.
 */
public final class ImageLoader {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImageRes(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }
}
