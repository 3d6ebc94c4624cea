package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

/**
 * Stand-in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup.core): the content in a
 * bubble (bubbleContainer) shown to the right of popupInfo.anchorView, moved by popupInfo.offsetX, level with its top, where the
 * anchor stands once laid out.
 */
public class BubbleHorizontalAttachPopupView extends BasePopupView {
    public final BubbleLayout bubbleContainer;

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    @Override
    public void addContent(View content) {
        bubbleContainer.removeAllViews();
        bubbleContainer.addView(content);
        addView(bubbleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public BasePopupView show() {
        super.show();
        // Placed once the anchor has been laid out where it shows, as the popup's first frame is drawn.
        post(() -> {
            int[] location = new int[2];
            popupInfo.anchorView.getLocationInWindow(location);
            LayoutParams params = (LayoutParams) bubbleContainer.getLayoutParams();
            params.leftMargin = location[0] + popupInfo.anchorView.getWidth() + popupInfo.offsetX;
            params.topMargin = location[1];
            bubbleContainer.setLayoutParams(params);
        });
        return this;
    }
}
