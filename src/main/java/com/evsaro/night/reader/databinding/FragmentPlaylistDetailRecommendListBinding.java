/*
 * Base binding for a recommendation list layout. It keeps only the RecyclerView as a field and
 * passes the root and field count on to ViewDataBinding.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlaylistDetailRecommendListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recommendList;

    public FragmentPlaylistDetailRecommendListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recommendList
        , TextView recommendTitleText
        , View viewDivFirst
        ) {
        super(bindingComponent, root, localFieldCount);
        // This is the only view kept for callers, who reach the list through recommendList.
        this.recommendList = recommendList;
    }
}
