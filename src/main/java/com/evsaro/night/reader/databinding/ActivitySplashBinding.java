/*
 * Exposes the splash screen's logo, name and bottom texts, background image, containers and
 * root-level layouts to callers as final fields. The constructor receives eight views and stores
 * seven of them. The LinearLayout argument is not kept, and the view passed as sourceSplashRl is
 * stored as sourceSplashLayout. The subclass supplies the views from its mapped slots and decides
 * in setClickListener what, if anything, a listener is bound to.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView appLogo;

    @NonNull
    public final android.widget.TextView appNameText;

    @NonNull
    public final android.widget.TextView bottomText;

    @NonNull
    public final android.widget.ImageView localBg;

    @NonNull
    public final android.widget.RelativeLayout relativeContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sourceSplashLayout;

    @NonNull
    public final android.widget.FrameLayout splashContainer;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appLogo
        , android.widget.ImageView localBg
        , android.widget.RelativeLayout relativeContainer
        , android.widget.LinearLayout ll
        , androidx.constraintlayout.widget.ConstraintLayout sourceSplashRl
        , android.widget.FrameLayout splashContainer
        , android.widget.TextView appNameText
        , android.widget.TextView bottomText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.localBg = localBg;
        this.relativeContainer = relativeContainer;
        // The parameter and field names differ here: the ConstraintLayout passed as sourceSplashRl
        // is published as sourceSplashLayout.
        this.sourceSplashLayout = sourceSplashRl;
        this.splashContainer = splashContainer;
        this.appNameText = appNameText;
        this.bottomText = bottomText;
    }
    /**
     * Each subclass decides what views, if any, the listener reaches.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
