/*
 * Small bubble tip attached beside an anchor view, styled in onCreate and closed by either of its
 * two buttons. Showing it writes the note_tips preference, so other code can check whether the tip
 * has been shown.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util.AppPrefs;

import com.lxj.xpopup.core.BubbleHorizontalAttachPopupView;
import com.sousou.night.reader.R;

public class NoteTipsPopup extends BubbleHorizontalAttachPopupView {
    public Context context;

    public NoteTipsPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        // The bubble color, shadow radius and shadow color are applied to the container one after
        // another, each followed by a redraw. The impl view's own background is then cleared so
        // only the bubble shape shows.
        bubbleContainer.setBubbleColor(ContextCompat.getColor(context, R.color.c_DDDDDD));
        bubbleContainer.invalidate();
        bubbleContainer.setShadowRadius((int) getResources().getDimension(R.dimen.len_1dp));
        bubbleContainer.invalidate();
        bubbleContainer.setShadowColor(ContextCompat.getColor(context, R.color.c_333333_a60));
        bubbleContainer.invalidate();
        getPopupImplView().setBackgroundResource(0);
        findViewById(R.id.tv_zan).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        // Written on every show, after the superclass's onShow has run.
        AppPrefs.getInstance().put("note_tips", true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_note_tips;
    }
}
