/*
 * Keeps typed, final references to the profile layout's views and a bindable click listener; a
 * concrete subclass supplies the views and implements setClickListener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Edit profile: avatar, nickname row, phone and the bound chat id.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView chatIdText;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final android.widget.LinearLayout llNick;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView phoneText;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Three of the arguments are TextViews, so passing chatIdText, nameText and phoneText out of
     * order would compile yet bind the wrong views.
     */
    public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chatIdText
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.LinearLayout llNick
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatIdText = chatIdText;
        this.ivAvatar = ivAvatar;
        this.llNick = llNick;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    /**
     * Abstract, so the subclass picks the views that get the listener; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
