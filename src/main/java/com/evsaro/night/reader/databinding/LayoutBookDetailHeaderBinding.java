/*
 * Provides the detail list header's code with fixed references to eighteen views and one bindable
 * click listener. A subclass constructor stores each view once in a final field. The listener is
 * set through the abstract setClickListener. Text views such as score, intro and tags are plain
 * TextView fields that callers fill directly; the listener is the only bindable member declared
 * here.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Header of the book detail list: status bar spacer; the info section with cover, name, author and
 * follow, category, status, latest chapter, score and comment count, listens, mood, tags, month
 * tickets and intro; the recommended books and the no-comments view.
 */
public abstract class LayoutBookDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView amount;

    @NonNull
    public final android.widget.TextView authorName;

    @NonNull
    public final android.widget.TextView bookName;

    @NonNull
    public final android.widget.TextView category;

    @NonNull
    public final android.widget.TextView commentCount;

    @NonNull
    public final android.widget.ImageView cover;

    /**
     * Declared as plain View, like headerLayout, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final android.widget.TextView followTv;

    @NonNull
    public final android.view.View headerLayout;

    @NonNull
    public final android.widget.LinearLayout infoSection;

    @NonNull
    public final android.widget.TextView intro;

    @NonNull
    public final android.widget.TextView latestChapter;

    @NonNull
    public final android.widget.TextView mood;

    /**
     * The RecyclerView shows items only after the screen code gives it a layout manager and an
     * adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRv;

    @NonNull
    public final android.widget.TextView score;

    @NonNull
    public final android.widget.TextView status;

    @NonNull
    public final android.widget.TextView tags;

    @NonNull
    public final android.widget.TextView voteCount;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameters run in the same alphabetical order as the fields. The first five are all
     * TextViews, so a subclass that swapped two of them would still compile and fill the wrong
     * fields.
     */
    public LayoutBookDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView authorName
        , android.widget.TextView bookName
        , android.widget.TextView category
        , android.widget.TextView commentCount
        , android.widget.ImageView cover
        , android.view.View emptyView
        , android.widget.TextView followTv
        , android.view.View headerLayout
        , android.widget.LinearLayout infoSection
        , android.widget.TextView intro
        , android.widget.TextView latestChapter
        , android.widget.TextView mood
        , androidx.recyclerview.widget.RecyclerView recommendRv
        , android.widget.TextView score
        , android.widget.TextView status
        , android.widget.TextView tags
        , android.widget.TextView voteCount
    ) {
        // The base class receives the component, the root and the local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.authorName = authorName;
        this.bookName = bookName;
        this.category = category;
        this.commentCount = commentCount;
        this.cover = cover;
        this.emptyView = emptyView;
        this.followTv = followTv;
        this.headerLayout = headerLayout;
        this.infoSection = infoSection;
        this.intro = intro;
        this.latestChapter = latestChapter;
        this.mood = mood;
        this.recommendRv = recommendRv;
        this.score = score;
        this.status = status;
        this.tags = tags;
        this.voteCount = voteCount;
    }

    /**
     * Left abstract so the subclass decides how the listener reaches the clickable views; null is
     * allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
