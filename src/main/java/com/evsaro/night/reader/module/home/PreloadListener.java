package com.evsaro.night.reader.module.home;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.tencent.mm.opensdk.utils.Log;

import request.ImageLoadListener;

import target.ImageTarget;

import engine.ImageLoadException;

/**
 * Image load listener that only logs success, under the "MainActivity" tag. Both callbacks return
 * false and take no other action.
 */
public class PreloadListener implements ImageLoadListener<Drawable> {
    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Log.d("MainActivity", "preload success");
        return false;
    }
}
