/*
 * Abstract binding for the author's book list layout; it exposes only the rvAudio RecyclerView and
 * declares no bindable variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthorAllBookBinding extends ViewDataBinding {

    public ActivityAuthorAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAudio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAudio = rvAudio;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAudio;

}
