/*
 * Holds the invite-list screen's two lists and its root layout as final fields. It declares no
 * bindable variable, so callers use it only for direct access to these views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Invite list: friends listening and the invite records.
 */
public abstract class ActivityInviteFriendListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView friendListeningList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inviteList;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * rootLayout is also the binding's root view, since the subclass passes slot 0 for it.
     */
    public ActivityInviteFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView friendListeningList
        , androidx.recyclerview.widget.RecyclerView inviteList
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendListeningList = friendListeningList;
        this.inviteList = inviteList;
        this.rootLayout = rootLayout;
    }
}
