/*
 * Keeps typed, final references to the settings layout's views and a bindable click listener, so
 * screen code reaches each row by field rather than by id. The rows are known here only by number;
 * what each one does is settled by the layout and the screen code, not by this class. A concrete
 * subclass passes the views in and implements setClickListener.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Settings hub: eight clickable rows, the logout text and the version text.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView checkUpgradeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout4;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout5;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout7;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout settingLayout8;

    @NonNull
    public final android.widget.TextView settingText;

    @NonNull
    public final android.widget.TextView versionTextView;

    /**
     * Unlike the mClickListener fields of the other bindings, this field has no m prefix, so
     * subclass code has to use this exact name.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The eight row layouts arrive in the order 8, 1, 6, 5, 7, 4, 2, 3, not in numeric order. They
     * all share the ConstraintLayout type, and two of the other views are both TextViews. A caller
     * that passes them in another order still compiles but wires rows to the wrong fields.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout8
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout1
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout6
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout5
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout7
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout4
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout2
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout3
        , android.widget.ImageView checkUpgradeImage
        , android.widget.TextView versionTextView
        , android.widget.TextView settingText
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its array of observed local
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingLayout8 = settingLayout8;
        this.settingLayout1 = settingLayout1;
        this.settingLayout6 = settingLayout6;
        this.settingLayout5 = settingLayout5;
        this.settingLayout7 = settingLayout7;
        this.settingLayout4 = settingLayout4;
        this.settingLayout2 = settingLayout2;
        this.settingLayout3 = settingLayout3;
        this.checkUpgradeImage = checkUpgradeImage;
        this.versionTextView = versionTextView;
        this.settingText = settingText;
    }

    /**
     * Abstract, so the subclass decides which rows and texts receive the listener; null is
     * accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
