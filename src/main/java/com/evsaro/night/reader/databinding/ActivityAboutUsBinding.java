/*
 * Abstract data-binding class for the about-us layout: it holds the tvDesc TextView and declares
 * the click-listener setter that ActivityAboutUsBindingImpl implements.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final android.widget.TextView tvDesc;

}
