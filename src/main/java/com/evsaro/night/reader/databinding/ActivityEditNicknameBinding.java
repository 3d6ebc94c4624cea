/*
 * Holds the nickname layout's EditText and submit row as final fields, plus one bindable click
 * listener; a subclass passes the views to the constructor and implements setClickListener, and it
 * sets that listener on the submit row only.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Nickname editor: the nickname field and the clear button, shown while there is text.
 */
public abstract class ActivityEditNicknameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText nicknameEditText;

    @NonNull
    public final android.widget.LinearLayout submitLayout;

    /**
     * Written through setClickListener and read when bindings run.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nicknameEditText
        , android.widget.LinearLayout submitLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameEditText = nicknameEditText;
        this.submitLayout = submitLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
