package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The constructor takes the play button before the name text, but fields are assigned by name.
 * Only callers must keep that argument order.
 */
public abstract class LayoutRelaxBookHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final ImageView playButton;
    public LayoutRelaxBookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverImage
        , ImageView playButton
        , TextView bookNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.bookNameText = bookNameText;
        this.playButton = playButton;
    }
}
