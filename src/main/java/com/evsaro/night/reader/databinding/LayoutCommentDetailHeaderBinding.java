/*
 * Holds the nine comment detail header views as public final fields, plus a bindable click
 * listener. The implementing binding maps the layout, passes the views in at construction and
 * supplies setClickListener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the comment detail list: the comment with its author, time, stars and text, the book
 * it is about, and the no-replies view.
 */
public abstract class LayoutCommentDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.LinearLayout layoutEmpty;

    @NonNull
    public final com.evsaro.night.reader.widget.rating.RatingBar ratingStar;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Set only through setClickListener. It is protected so the implementing class can store it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The view parameters follow alphabetical field order, so a caller must pass them in exactly
     * this sequence. Swapping two views of one type, such as two of the five text views, still
     * compiles but binds the wrong view.
     */
    public LayoutCommentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivCover
        , android.widget.LinearLayout layoutEmpty
        , com.evsaro.night.reader.widget.rating.RatingBar ratingStar
        , android.widget.TextView tvAuthor
        , android.widget.TextView tvBookName
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.layoutEmpty = layoutEmpty;
        this.ratingStar = ratingStar;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    /**
     * The implementing binding also sends variable id 1 here from setVariable.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
