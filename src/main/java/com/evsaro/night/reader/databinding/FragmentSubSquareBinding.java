/*
 * Base binding for a pull-to-refresh list layout. It keeps the refresh container and its
 * RecyclerView as public final fields and declares the listener setter that a subclass implements.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSubSquareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView squareList;

    public FragmentSubSquareBinding(Object bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView squareList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        // Both views come from slots that the subclass maps by id.
        this.squareList = squareList;
    }

    /**
     * The subclass alone decides what, if anything, receives this listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
