/*
 * Exposes the rank detail screen's header image, action text, three RecyclerViews, refresh layout
 * and root ConstraintLayout as final fields, together with a bindable click listener. The
 * constructor takes the seven views in an order different from the field order, with actionText
 * last, and stores each of them. The subclass fills mClickListener through setClickListener and
 * binds it to actionText.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySquareRankDetailBinding extends ViewDataBinding {

    /**
     * The field is public and not final; the subclass writes it in setClickListener and reads it
     * in executeBindings.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRv;

    @NonNull
    public final android.widget.ImageView headIv;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newBookRv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankTypeRv;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * The argument order is not the field order: actionText is the last parameter but the third
     * field. The subclass must pass the views in this parameter order.
     */
    public ActivitySquareRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryRv
        , android.widget.ImageView headIv
        , androidx.recyclerview.widget.RecyclerView newBookRv
        , androidx.recyclerview.widget.RecyclerView rankTypeRv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView actionText
    ) {
        // The view fields are assigned after super returns, so they are unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRv = categoryRv;
        this.headIv = headIv;
        this.actionText = actionText;
        this.newBookRv = newBookRv;
        this.rankTypeRv = rankTypeRv;
        this.rootLayout = rootLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * Declared abstract so that callers holding this type can set the listener without knowing the
     * subclass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
