/*
 * Connects the player page layout to its binding. The constructor walks the inflated tree once
 * with mapBindings, hands 26 view references to the parent, clears the tags of the ten listener
 * targets and marks everything dirty. setClickListener sets bit 0, notifies observers and requests
 * a rebind. executeBindings swaps the flags to zero under the lock and, if any bit was set, gives
 * the same listener to all ten views, so the listener itself has to tell the clicked views apart.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Player page binding: the play controls, subscribe, timer, chapter list and see-more take the
 * click listener.
 */
public class FragmentBookDetailBindingImpl extends FragmentBookDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id. The slots left out (9, 16 to 20 and 22 to 25) are
        // found through their binding tags, and they are exactly the ten views whose tags are
        // cleared and that get the listener.
        sViewsWithIds.put(R.id.iv_book_cover_bg, 1);
        sViewsWithIds.put(R.id.iv_book_cover, 2);
        sViewsWithIds.put(R.id.tv_title_book_name, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_chapter_name, 5);
        sViewsWithIds.put(R.id.rec_title_text, 6);
        sViewsWithIds.put(R.id.tv_subscribe_count, 7);
        sViewsWithIds.put(R.id.tv_subscribe, 8);
        sViewsWithIds.put(R.id.seek_bar, 10);
        sViewsWithIds.put(R.id.tv_seek_time, 11);
        sViewsWithIds.put(R.id.play_time_layout, 12);
        sViewsWithIds.put(R.id.tv_current_time, 13);
        sViewsWithIds.put(R.id.total_time_text, 14);
        sViewsWithIds.put(R.id.play_mode_iv, 15);
        sViewsWithIds.put(R.id.play_tv, 21);
        sViewsWithIds.put(R.id.recommend_book_rv, 26);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at slot 0 up to the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type and passed in the parent's parameter order, which is
        // not slot order: bindings[17] goes to back15SecIv, and bindings[26] goes to
        // recommendBookRv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            // tvSubscribe, which the book detail fills, and tvSubscribeStatus, which a subscribe
            // tap updates, are the one subscribe button.
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings read frees them for other code; only the tag-found
        // views need this.
        this.tvSubscribeStatus.setTag(null);
        this.preChapterIv.setTag(null);
        this.back15SecIv.setTag(null);
        this.playIv.setTag(null);
        this.forward15SecIv.setTag(null);
        this.nextChapterIv.setTag(null);
        this.llChapterList.setTag(null);
        this.ivClock.setTag(null);
        this.tvClock.setTag(null);
        this.tvSeeMoreBook.setTag(null);
        setRootTag(root);
        // Queues the first pass so that the listener, null until set, is applied to every target
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the only one this binding accepts; a value that is not a
        // View.OnClickListener fails with ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stored before the flag is set, so the pass requested below sees the new value.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a setClickListener that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x2 from construction, 0x1 from a new listener, or 0x3 for both make the mask
        // nonzero and rebind all ten views; a pass with nothing new skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSubscribeStatus.setOnClickListener(mClickListener);
            this.preChapterIv.setOnClickListener(mClickListener);
            this.back15SecIv.setOnClickListener(mClickListener);
            this.playIv.setOnClickListener(mClickListener);
            this.forward15SecIv.setOnClickListener(mClickListener);
            this.nextChapterIv.setOnClickListener(mClickListener);
            this.llChapterList.setOnClickListener(mClickListener);
            this.ivClock.setOnClickListener(mClickListener);
            this.tvClock.setOnClickListener(mClickListener);
            this.tvSeeMoreBook.setOnClickListener(mClickListener);
        }
    }
}
