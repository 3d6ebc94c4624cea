/*
 * Base binding for a layout that holds one RecyclerView. It passes the root and field count to
 * ViewDataBinding and exposes no view fields or variables.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlaylistDetailHistoryBinding extends ViewDataBinding {

    public FragmentPlaylistDetailHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView bookList
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
