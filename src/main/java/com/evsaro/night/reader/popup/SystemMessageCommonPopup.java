/*
 * Generic message dialog with message, confirm and cancel views that callers fill in after
 * construction. Only cancel is wired here, to a PlayDetailCloseClickListener bound to this popup.
 * The confirm view is left for the caller to set up.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.widget.TextView;

import com.evsaro.common.widget.NoMultiClickTextView;
import com.sousou.night.reader.R;

import app.observer.PlayDetailCloseClickListener;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageCommonPopup extends BasePopupWindow {

    public static final int DEFAULT_FLAG = 0;
    public TextView messageText, cancelText;
    public NoMultiClickTextView confirmText;

    public SystemMessageCommonPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_system_message_common);
        messageText = findViewById(R.id.popup_message);
        confirmText = findViewById(R.id.popup_confirm);
        cancelText = findViewById(R.id.popup_cancel);
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PlayDetailCloseClickListener(this));
    }
}
