/*
 * Callbacks that a caller implements to react when a popup view is shown and when it is dismissed.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    void onShow(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
}
