package com.lxj.xpopup.core;

import android.view.View;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): a popup's settings. A null Boolean means
 * the default (true). The stand-in has no drag gesture and no auto-dismiss of its own, so
 * enableDrag and autoDismiss are held but not acted on. callback hears each show and dismiss.
 */
public class PopupInfo {
    public Boolean hasShadowBg;
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public Boolean destroyOnDismiss;
    public Boolean enableDrag;
    public Boolean autoDismiss;
    public View anchorView;
    public int offsetX;
    public popup.PopupCallback callback;
}
