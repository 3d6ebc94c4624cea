/*
 * Base type for a chapter-list layout binding. It keeps three views as public final fields and
 * declares the listener setter that a subclass implements. The listener is held in mClickListener,
 * which the subclass writes before it requests a rebind, so the bind pass reads the current value.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlaylistDetailChapterListBinding extends ViewDataBinding {

    // variables
    @Bindable
    public View.OnClickListener mClickListener;
    // views
    @NonNull
    public final RecyclerView chapterList;
    @NonNull
    public final TextView bookNameText;
    @NonNull
    public final TextView headerText;

    public FragmentPlaylistDetailChapterListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView chapterList
        , TextView bookNameText
        , TextView headerText
        , View viewDivFirst
        , View viewDivSecond
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chapterList = chapterList;
        this.bookNameText = bookNameText;
        this.headerText = headerText;
    }

    /**
     * An implementation should store the listener in mClickListener and schedule the bind pass
     * that attaches it to its views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
