package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

/**
 * Stand-in for XPopup's BubbleHorizontalAttachPopupView (com.lxj.xpopup.core): the content in a
 * bubble (u) shown to the right of a_4.anchorView, moved by a_4.offsetX, level with its top, where the
 * anchor stands once laid out.
 */
public class BubbleHorizontalAttachPopupView extends BasePopupView {
    public final BubbleLayout u;

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
        u = new BubbleLayout(context);
    }

    @Override
    public void addContent(View content) {
        u.removeAllViews();
        u.addView(content);
        addView(u, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public BasePopupView q() {
        super.q();
        // Placed once the anchor has been laid out where it shows, as the popup's first frame is drawn.
        post(() -> {
            int[] location = new int[2];
            a_4.anchorView.getLocationInWindow(location);
            LayoutParams params = (LayoutParams) u.getLayoutParams();
            params.leftMargin = location[0] + a_4.anchorView.getWidth() + a_4.offsetX;
            params.topMargin = location[1];
            u.setLayoutParams(params);
        });
        return this;
    }
}
