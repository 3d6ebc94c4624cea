/*
 * Keeps typed, final references to the 26 views of the listen screen's player page plus one
 * bindable click listener, so player code reads and updates views as fields rather than by id. A
 * concrete subclass maps the inflated tree into the constructor and implements setClickListener,
 * choosing which views receive the listener. This class reads nothing from the views and keeps no
 * other state.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Player page of the listen screen: cover, names, subscribe, seek bar and times, the play
 * controls, sleep timer, chapter list entry and recommended books.
 */
public abstract class FragmentBookDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back15SecIv;

    @NonNull
    public final android.widget.ImageView forward15SecIv;

    @NonNull
    public final android.widget.ImageView ivBookCover;

    @NonNull
    public final android.widget.ImageView ivBookCoverBg;

    @NonNull
    public final android.widget.ImageView ivClock;

    @NonNull
    public final android.widget.LinearLayout llChapterList;

    @NonNull
    public final android.widget.ImageView nextChapterIv;

    @NonNull
    public final android.widget.ImageView playIv;

    @NonNull
    public final android.widget.ImageView playModeIv;

    @NonNull
    public final android.widget.LinearLayout playTimeLayout;

    @NonNull
    public final android.widget.TextView playTv;

    @NonNull
    public final android.widget.ImageView preChapterIv;

    @NonNull
    public final android.widget.TextView recTitleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendBookRv;

    @NonNull
    public final android.widget.SeekBar seekBar;

    @NonNull
    public final android.widget.TextView totalTimeText;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvChapterName;

    @NonNull
    public final android.widget.TextView tvClock;

    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvSeeMoreBook;

    @NonNull
    public final android.widget.TextView tvSeekTime;

    /**
     * tvSubscribe and tvSubscribeStatus are separate fields, yet nothing here stops a caller from
     * passing the same TextView for both.
     */
    @NonNull
    public final android.widget.TextView tvSubscribe;

    @NonNull
    public final android.widget.TextView tvSubscribeCount;

    @NonNull
    public final android.widget.TextView tvSubscribeStatus;

    @NonNull
    public final android.widget.TextView tvTitleBookName;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The arguments follow the field order one to one. Nine are ImageViews, thirteen are TextViews
     * and two are LinearLayouts. Two arguments of one type passed in swapped positions still
     * compile, but, for example, an update meant for totalTimeText would land on tvSeekTime.
     */
    public FragmentBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back15SecIv
        , android.widget.ImageView forward15SecIv
        , android.widget.ImageView ivBookCover
        , android.widget.ImageView ivBookCoverBg
        , android.widget.ImageView ivClock
        , android.widget.LinearLayout llChapterList
        , android.widget.ImageView nextChapterIv
        , android.widget.ImageView playIv
        , android.widget.ImageView playModeIv
        , android.widget.LinearLayout playTimeLayout
        , android.widget.TextView playTv
        , android.widget.ImageView preChapterIv
        , android.widget.TextView recTitleText
        , androidx.recyclerview.widget.RecyclerView recommendBookRv
        , android.widget.SeekBar seekBar
        , android.widget.TextView totalTimeText
        , android.widget.TextView tvBookName
        , android.widget.TextView tvChapterName
        , android.widget.TextView tvClock
        , android.widget.TextView tvCurrentTime
        , android.widget.TextView tvSeeMoreBook
        , android.widget.TextView tvSeekTime
        , android.widget.TextView tvSubscribe
        , android.widget.TextView tvSubscribeCount
        , android.widget.TextView tvSubscribeStatus
        , android.widget.TextView tvTitleBookName
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its array of observed local fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.back15SecIv = back15SecIv;
        this.forward15SecIv = forward15SecIv;
        this.ivBookCover = ivBookCover;
        this.ivBookCoverBg = ivBookCoverBg;
        this.ivClock = ivClock;
        this.llChapterList = llChapterList;
        this.nextChapterIv = nextChapterIv;
        this.playIv = playIv;
        this.playModeIv = playModeIv;
        this.playTimeLayout = playTimeLayout;
        this.playTv = playTv;
        this.preChapterIv = preChapterIv;
        this.recTitleText = recTitleText;
        this.recommendBookRv = recommendBookRv;
        this.seekBar = seekBar;
        this.totalTimeText = totalTimeText;
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
        this.tvClock = tvClock;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSeeMoreBook = tvSeeMoreBook;
        this.tvSeekTime = tvSeekTime;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribeCount = tvSubscribeCount;
        this.tvSubscribeStatus = tvSubscribeStatus;
        this.tvTitleBookName = tvTitleBookName;
    }

    /**
     * Abstract, so the subclass chooses which of these views receive the listener; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
