/*
 * Declares the two views of the notes-list layout, a LinearLayout and a RecyclerView, which a
 * subclass fills from its mapped bindings. It also declares an abstract click-listener setter.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyNotesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesRecyclerView;

    public ActivityMyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , androidx.recyclerview.widget.RecyclerView notesRecyclerView
        ) {
        // The local field count is passed on to ViewDataBinding, which uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.notesRecyclerView = notesRecyclerView;
    }
    /**
     * Each subclass decides which views, if any, receive this listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
