/*
 * Base binding for a point-record layout. It exposes the record list and the root ConstraintLayout
 * as fields, and the subclass supplies both from its mapped view array.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPointRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView pointRecords;
    @NonNull
    public final ConstraintLayout pointRecordRoot;

    public FragmentPointRecordBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView pointRecords
        , ConstraintLayout pointRecordRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pointRecords = pointRecords;
        // The root layout is kept as a field, in addition to being the binding's root view.
        this.pointRecordRoot = pointRecordRoot;
    }
}
