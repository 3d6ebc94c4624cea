/*
 * Exposes the invite screen's views as final fields: a poster pager, five share or download
 * entries and a bindable click listener. The subclass resolves the views and implements
 * setClickListener. That setter defers applying the listener until a binding pass.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Invite friends: the poster pager and the share and download entries.
 */
public abstract class ActivityInviteFriendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDownload;

    @NonNull
    public final android.widget.TextView linkInvite;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    @NonNull
    public final android.widget.TextView qqFriends;

    @NonNull
    public final android.widget.TextView wechatFriends;

    @NonNull
    public final android.widget.TextView wechatTimeline;

    /**
     * One listener is shared by all five entries, so the receiver must tell them apart by the
     * clicked view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored unchanged, in this fixed order, and the subclass casts its array slots
     * to match it.
     */
    public ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDownload
        , android.widget.TextView linkInvite
        , androidx.viewpager.widget.ViewPager pager
        , android.widget.TextView qqFriends
        , android.widget.TextView wechatFriends
        , android.widget.TextView wechatTimeline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDownload = clDownload;
        this.linkInvite = linkInvite;
        this.pager = pager;
        this.qqFriends = qqFriends;
        this.wechatFriends = wechatFriends;
        this.wechatTimeline = wechatTimeline;
    }

    /**
     * Reached directly or through setVariable with id 1. The listener only reaches the views on
     * the next binding pass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
