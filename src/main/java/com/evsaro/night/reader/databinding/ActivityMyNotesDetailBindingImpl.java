/*
 * Binds the note detail and share layout and sends one click listener to four views: the share
 * image, the share book image, the share bottom image and the month text. mapBindings fills twenty
 * slots. Slots 0 to 4 are tagged views and slots 5 to 19 are the ids listed in the static table,
 * and the private constructor passes all of them to the superclass in its parameter order.
 * Listener changes set dirty bit 0x1 and full rebinds write 0x2. executeBindings clears both under
 * the lock and reapplies the listener whenever either was set.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sousou.night.reader.R;

public class ActivityMyNotesDetailBindingImpl extends ActivityMyNotesDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are looked up by id, filling slots 5 to 19. Slots 0 to 4 belong to the
        // tagged views and are left out.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_share, 5);
        sViewsWithIds.put(R.id.nestScrollview, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_describe, 9);
        sViewsWithIds.put(R.id.tv_note, 10);
        sViewsWithIds.put(R.id.cl_book, 11);
        sViewsWithIds.put(R.id.iv_book_cover, 12);
        sViewsWithIds.put(R.id.tv_book_name, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.cl_qr, 15);
        sViewsWithIds.put(R.id.iv_qr, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.tv_content2, 18);
        sViewsWithIds.put(R.id.cl_share_bottom, 19);
    }

    public ActivityMyNotesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: five tagged views plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityMyNotesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes to the shareBottomImage parameter and bindings[3] to shareBookImage,
        // while the ids cl_book, cl_qr, cl_share and cl_share_bottom fill the four leading layout
        // parameters. The positions must line up exactly with the superclass list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.evsaro.night.reader.widget.CircleImageView) bindings[7]
            , (com.evsaro.night.reader.widget.RadiusImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the five tagged views. These are the four that take the
        // listener plus the root layout.
        this.shareBottomImage.setTag(null);
        this.shareBookImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout.setTag(null);
        this.monthTextView.setTag(null);
        // Registers this binding on the root so that it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of ORing, which is harmless here because
                // executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A non-null value that is not an OnClickListener throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets the listener bit under the same lock that executeBindings uses, so the bit
            // cannot be lost between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass instead of binding immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a listener set after this point raises 0x1 again and
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so the
        // first pass sets the listener on all four views even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root layout and the text views filled from ids receive no listener. Only these
            // four views respond to clicks through this binding.
            this.shareBottomImage.setOnClickListener(clickListener);
            this.shareBookImage.setOnClickListener(clickListener);
            this.shareImage.setOnClickListener(clickListener);
            this.monthTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
