/*
 * Holds direct references to the views of the read-along layout, plus one bindable click listener,
 * for the code that drives the listen screen. A concrete subclass builds the view array and passes
 * each view to the constructor. The constructor stores each one in a final field, so a field never
 * changes for the life of the binding. Callers set the listener through setClickListener. The
 * subclass implements it by storing the listener in mClickListener and scheduling a rebind that
 * attaches it to the clickable views.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Read-along page of the listen screen: names, the scrolling chapter text with its note anchor and
 * locate button, seek bar and times, the play controls, sleep timer and recommended books.
 */
public abstract class FragmentBookDocumentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back15SecIv;

    @NonNull
    public final android.widget.TextView contentTv;

    @NonNull
    public final android.widget.TextView currentTimeTv;

    @NonNull
    public final android.widget.ImageView forward15SecIv;

    @NonNull
    public final android.widget.ImageView ivClock;

    @NonNull
    public final android.widget.LinearLayout llChapterList;

    @NonNull
    public final android.widget.TextView locateBtn;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final android.widget.ImageView nextChapterIv;

    @NonNull
    public final android.view.View noteTipsAnchor;

    @NonNull
    public final android.widget.ImageView playIv;

    @NonNull
    public final android.widget.ImageView preChapterIv;

    @NonNull
    public final android.widget.SeekBar progressSeekBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRv;

    @NonNull
    public final android.widget.TextView seekTimeTv;

    @NonNull
    public final android.widget.LinearLayout timeLayout;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvChapterName;

    @NonNull
    public final android.widget.TextView tvClock;

    @NonNull
    public final android.widget.TextView tvSeeMoreBook;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Subclasses must pass the views in exactly this parameter order. If two arguments of the same
     * type were swapped, the code would still compile and each view would land in the other's
     * field.
     */
    public FragmentBookDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back15SecIv
        , android.widget.TextView contentTv
        , android.widget.TextView currentTimeTv
        , android.widget.ImageView forward15SecIv
        , android.widget.ImageView ivClock
        , android.widget.LinearLayout llChapterList
        , android.widget.TextView locateBtn
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.ImageView nextChapterIv
        , android.view.View noteTipsAnchor
        , android.widget.ImageView playIv
        , android.widget.ImageView preChapterIv
        , android.widget.SeekBar progressSeekBar
        , androidx.recyclerview.widget.RecyclerView recommendRv
        , android.widget.TextView seekTimeTv
        , android.widget.LinearLayout timeLayout
        , android.widget.TextView tvBookName
        , android.widget.TextView tvChapterName
        , android.widget.TextView tvClock
        , android.widget.TextView tvSeeMoreBook
        , android.widget.TextView tvTotalTime
    ) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back15SecIv = back15SecIv;
        this.contentTv = contentTv;
        this.currentTimeTv = currentTimeTv;
        this.forward15SecIv = forward15SecIv;
        this.ivClock = ivClock;
        this.llChapterList = llChapterList;
        this.locateBtn = locateBtn;
        this.nestedScrollView = nestedScrollView;
        this.nextChapterIv = nextChapterIv;
        this.noteTipsAnchor = noteTipsAnchor;
        this.playIv = playIv;
        this.preChapterIv = preChapterIv;
        this.progressSeekBar = progressSeekBar;
        this.recommendRv = recommendRv;
        this.seekTimeTv = seekTimeTv;
        this.timeLayout = timeLayout;
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
        this.tvClock = tvClock;
        this.tvSeeMoreBook = tvSeeMoreBook;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * This is left abstract so the subclass decides how a new listener reaches the views. A null
     * listener is allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
