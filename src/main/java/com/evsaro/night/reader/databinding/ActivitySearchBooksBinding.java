/*
 * Declares the fields of a book search layout: an edit box, a filter image, a search text, a
 * refresh layout wrapping a list, and a top view. It also holds a bindable click listener.
 * ActivitySearchBooksBindingImpl fills these and sets the listener on the edit box, filter image
 * and search text.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBooksBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView filterImageView;
    @NonNull
    public final RecyclerView goodsListView;
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Slot 5 in ActivitySearchBooksBindingImpl, located by the smart_layout id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchButtonText;
    /**
     * Slot 2 in ActivitySearchBooksBindingImpl; it receives the shared click listener, as does the
     * view in slot 3.
     */
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final View topView;

    /**
     * The subclass passes slots 2, 1, 6, 5, 4 and 3 in this order, so reordering parameters would
     * mismatch the casts there.
     */
    public ActivitySearchBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText etContent, ImageFilterView filterImageView, RecyclerView rvGoods,
                                         SmartRefreshLayout smartLayout, View topView, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = etContent;
        this.filterImageView = filterImageView;
        this.goodsListView = rvGoods;
        this.refreshLayout = smartLayout;
        this.topView = topView;
        this.searchButtonText = tvSearch;
    }

    /**
     * The implementation flags bit 0 and requests a rebind; views update on the next
     * executeBindings.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
