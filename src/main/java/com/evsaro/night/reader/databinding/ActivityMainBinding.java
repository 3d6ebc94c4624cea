/*
 * Holds the main screen's bottom tab container as a final field, with no bindable variable.
 */
package com.evsaro.night.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Main screen: the bottom tab bar under the tab fragments.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.evsaro.night.reader.widget.home_tab.tab_container.BottomTabContainerView bottomTabContainer;

    /**
     * The container is stored unchanged, and the subclass passes slot 1 for it.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evsaro.night.reader.widget.home_tab.tab_container.BottomTabContainerView bottomTabContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabContainer = bottomTabContainer;
    }
}
