/*
 * Share sheet with four targets; each tap reports a fixed type code to the caller's listener and
 * then closes the sheet.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.sousou.night.reader.R;

import razerdp.basepopup.BasePopupWindow;

public class ShareDialogPopup extends BasePopupWindow {
    public LinearLayout wechatFriendsLayout;
    public LinearLayout wechatTimelineLayout;
    public LinearLayout qqFriendsLayout;
    public LinearLayout linkInviteLayout;

    /**
     * Callback for the chosen target, as wired in the constructor: 1 for wechatFriendsLayout, 2
     * for wechatTimelineLayout, 3 for qqFriendsLayout and 4 for linkInviteLayout.
     */
    public interface OnShareSelectListener {
        void onShareSelected(int type);
    }

    public ShareDialogPopup(Context context, final OnShareSelectListener listener) {
        super(context);
        setContentView(R.layout.popup_share_goods);
        wechatFriendsLayout = (LinearLayout) findViewById(R.id.ll_wechat_friends);
        wechatTimelineLayout = (LinearLayout) findViewById(R.id.ll_wechat_timeline);
        qqFriendsLayout = (LinearLayout) findViewById(R.id.ll_qq_friends);
        linkInviteLayout = (LinearLayout) findViewById(R.id.ll_link_invite);
        wechatFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and the tap then only dismisses. The callback runs
                // before dismiss, so the caller acts while the popup is still showing.
                if (listener != null) {
                    listener.onShareSelected(1);
                }
                ShareDialogPopup.this.dismiss();
            }
        });
        wechatTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareSelected(2);
                }
                ShareDialogPopup.this.dismiss();
            }
        });
        qqFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareSelected(3);
                }
                ShareDialogPopup.this.dismiss();
            }
        });
        // The type codes are the only link to the caller, so changing a number here changes what
        // the listener receives.
        linkInviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareSelected(4);
                }
                ShareDialogPopup.this.dismiss();
            }
        });
    }
}
