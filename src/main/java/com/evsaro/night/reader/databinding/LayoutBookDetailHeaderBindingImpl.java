/*
 * Connects the book detail header layout to one click listener. The constructors map the layout's
 * views into a slot array, pass them to the base binding and queue a first pass. setClickListener
 * stores the listener, sets bit 0 and requests a rebind. invalidateAll sets bit 1 instead.
 * executeBindings then takes and clears the flags under the object lock and, if either bit was
 * set, puts the listener on the author name, follow, comment count and vote count views.
 */
package com.evsaro.night.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sousou.night.reader.R;

/**
 * Book detail header binding: author, follow, comment count and month tickets take the click
 * listener.
 */
public class LayoutBookDetailHeaderBindingImpl extends LayoutBookDetailHeaderBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0, 5, 6, 11 and 15 are not in this map,
     * so mapBindings does not find those views by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.info_section, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.book_name, 4);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.status, 8);
        sViewsWithIds.put(R.id.latest_chapter, 9);
        sViewsWithIds.put(R.id.score, 10);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.mood, 13);
        sViewsWithIds.put(R.id.tags, 14);
        sViewsWithIds.put(R.id.intro, 16);
        sViewsWithIds.put(R.id.recommend_rv, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
    }

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBookDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, one past the highest slot (18, empty_view). The null means there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LayoutBookDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.authorName.setTag(null);
        this.followTv.setTag(null);
        this.commentCount.setTag(null);
        this.voteCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them, so a pending bit 0 is dropped. Bit 1
            // alone still makes executeBindings reapply the listener.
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
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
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
            // Reading and clearing the flags in one locked step means a setter call made during
            // this pass sets a fresh bit and gets another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass
        // applies the listener, which is null if none has been set. A later setClickListener
        // leaves 0x1, so the listener is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.authorName.setOnClickListener(mClickListener);
            this.followTv.setOnClickListener(mClickListener);
            this.commentCount.setOnClickListener(mClickListener);
            this.voteCount.setOnClickListener(mClickListener);
        }
    }
}
