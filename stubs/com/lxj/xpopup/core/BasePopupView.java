package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): the view a popup shows.
 */
public class BasePopupView extends FrameLayout {

    public BasePopupView(Context context) {
        super(context);
    }
}
