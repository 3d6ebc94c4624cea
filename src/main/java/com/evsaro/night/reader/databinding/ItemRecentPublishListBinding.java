/*
 * Keeps final references to the seven child views of a recent-audio list row: one
 * ShapeableImageView and six TextViews. A subclass passes them in once, and the code that fills
 * the row reads them directly. There is no bindable variable, so the row's content is set through
 * these fields rather than through binding.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One recently published audio of an author: cover, name, right label, author, summary, heat and
 * message count.
 */
public abstract class ItemRecentPublishListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCover;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvHeat;

    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvRight;

    /**
     * Six TextView parameters follow one another, so subclasses must keep this exact order; a swap
     * would compile and fill the wrong field.
     */
    public ItemRecentPublishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivCover
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvContent
        , android.widget.TextView tvHeat
        , android.widget.TextView tvMsg
        , android.widget.TextView tvName
        , android.widget.TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvHeat = tvHeat;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvRight = tvRight;
    }
}
