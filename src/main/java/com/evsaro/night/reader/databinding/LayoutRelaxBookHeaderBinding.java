/*
 * Holds four views of a book header layout for callers: the root container, the cover image, the
 * name text and the play button. The constructor takes them in a different order from the one it
 * declares them in, so arguments must follow the parameter list.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutRelaxBookHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView playButton;
    public LayoutRelaxBookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverImage
        , ImageView playButton
        , TextView nameText
        , ConstraintLayout contentLayout
    ) {
        // contentLayout receives the root, because the implementation passes slot 0 as the last
        // argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.playButton = playButton;
    }
}
