/*
 * Popup with account and password fields, whose confirm and cancel buttons share
 * BindChatIdClickListener and differ only by the type argument. The listener receives this popup,
 * so it can reach the public inputs and the ConfirmListener.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import app.popup.callback.BindChatIdClickListener;

import com.sousou.night.reader.R;

public class BindChatIdPopup extends BaseBasePopupWindow {
    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener listener;

    public static final int DEFAULT_TYPE = 0;

    public EditText accountInput;
    public EditText passwordInput;

    public BindChatIdPopup(Context context, ConfirmListener listenerMine) {
        super(context);
        this.listener = listenerMine;
        setContentView(R.layout.popup_bind_chat_id);
        TextView messageTV = findViewById(R.id.popup_message);
        accountInput = findViewById(R.id.et_account);
        passwordInput = findViewById(R.id.et_pwd);

        TextView confirmBT = findViewById(R.id.popup_confirm);
        // The confirm button passes DEFAULT_TYPE (0) and the cancel button passes 1; the click
        // listener tells the two buttons apart only by this value.
        confirmBT.setOnClickListener(new BindChatIdClickListener(this, DEFAULT_TYPE));
        findViewById(R.id.popup_cancel).setOnClickListener(new BindChatIdClickListener(this, 1));
    }
}
