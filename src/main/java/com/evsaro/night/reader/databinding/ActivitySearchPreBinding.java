/*
 * Declares the fields of a pre-search layout and a bindable click listener. The layout has an edit
 * box, two AutoFlowLayout groups, a clear image, a result list, a top view and a cancel text. The
 * constructor stores each passed view under its field, and applying the listener is left to a
 * subclass through setClickListener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaro.night.reader.widget.autoFlowLayout.AutoFlowLayout;

public abstract class ActivitySearchPreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearImageView;
    @NonNull
    public final TextView cancelText;
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Filled from the constructor's flHistory argument.
     */
    @NonNull
    public final AutoFlowLayout historyLayout;
    /**
     * Filled from the constructor's second view argument, placed before the history layout.
     */
    @NonNull
    public final AutoFlowLayout hotWordsLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView resultListView;
    @NonNull
    public final View topView;

    /**
     * Callers must pass views in this exact order: edit box, hot words layout, history layout,
     * clear image, result list, top view, cancel text.
     */
    public ActivitySearchPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etContent, AutoFlowLayout hotWordsLayout, AutoFlowLayout flHistory,
                                       ImageView ivClear, RecyclerView rvResult, View topView, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = etContent;
        this.hotWordsLayout = hotWordsLayout;
        this.historyLayout = flHistory;
        this.clearImageView = ivClear;
        this.resultListView = rvResult;
        this.topView = topView;
        this.cancelText = tvCancel;
    }

    /**
     * Subclasses decide which of these views receive the listener and when the change is applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
