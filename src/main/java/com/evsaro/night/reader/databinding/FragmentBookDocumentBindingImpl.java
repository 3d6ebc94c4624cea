/*
 * Builds the read-along binding from an inflated root and keeps its click listener attached to the
 * clickable views. The public constructor walks the view tree into a 22-slot array, using
 * sViewsWithIds to place the views found by id. The private constructor casts the slots into the
 * base fields, clears the tags of the other views and queues a first bind. A dirty-flag word
 * guarded by this object's lock records pending work. setClickListener and invalidateAll set bits
 * and request a rebind; executeBindings consumes the bits and pushes mClickListener onto nine
 * views.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Read-along binding: the play controls, timer, chapter list and see-more take the click listener.
 */
public class FragmentBookDocumentBindingImpl extends FragmentBookDocumentBinding {

    /**
     * Maps layout ids to slots for the twelve views reached by id. Slots 0, 7 and 14 to 21 are
     * absent: they are the root and the listener targets, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_book_name, 1);
        sViewsWithIds.put(R.id.tv_chapter_name, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.note_tips_anchor, 5);
        sViewsWithIds.put(R.id.recommend_rv, 6);
        sViewsWithIds.put(R.id.locate_btn, 8);
        sViewsWithIds.put(R.id.progress_seek_bar, 9);
        sViewsWithIds.put(R.id.seek_time_tv, 10);
        sViewsWithIds.put(R.id.time_layout, 11);
        sViewsWithIds.put(R.id.current_time_tv, 12);
        sViewsWithIds.put(R.id.tv_total_time, 13);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, indexes 0 to 21; the highest index the private constructor reads
        // is 21, for tvClock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor's parameter order, not slot order: the first view
     * passed, back15SecIv, comes from slot 15, and contentTv comes from slot 4. The local field
     * count is 0 because no observable data is watched.
     */
    private FragmentBookDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Each view untagged from here to ivClock and tvClock below is one of the nine that
        // receive the listener in executeBindings.
        this.tvSeeMoreBook.setTag(null);
        this.preChapterIv.setTag(null);
        this.back15SecIv.setTag(null);
        this.playIv.setTag(null);
        this.forward15SecIv.setTag(null);
        this.nextChapterIv.setTag(null);
        this.llChapterList.setTag(null);
        this.ivClock.setTag(null);
        this.tvClock.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // bind is queued only after every field above has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. This also replaces the all-ones start value, so
            // hasPendingBindings reports true from construction until the first executeBindings.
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
        // Id 1 is the same id that setClickListener announces through notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable. A value of
        // another type under id 1 fails the cast with a ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the lock is taken; only the dirty bit is set under the lock.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of property 1 before the rebind request, and that request schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A listener change that
            // arrives while the views are being updated then sets a fresh bit and triggers another
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After invalidateAll the word is 0x2, and after a later
        // setClickListener it is 0x1; either nonzero result rebinds. A null listener is passed
        // straight through and removes the views' listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSeeMoreBook.setOnClickListener(mClickListener);
            this.preChapterIv.setOnClickListener(mClickListener);
            this.back15SecIv.setOnClickListener(mClickListener);
            this.playIv.setOnClickListener(mClickListener);
            this.forward15SecIv.setOnClickListener(mClickListener);
            this.nextChapterIv.setOnClickListener(mClickListener);
            this.llChapterList.setOnClickListener(mClickListener);
            this.ivClock.setOnClickListener(mClickListener);
            this.tvClock.setOnClickListener(mClickListener);
        }
    }
}
