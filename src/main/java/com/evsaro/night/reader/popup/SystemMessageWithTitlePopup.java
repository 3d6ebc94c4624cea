/*
 * Titled message dialog whose cancel view is wired to a PlayDetailCloseClickListener, while
 * callers fill in the title, message and confirm. setMessageWithLinks renders a message in which
 * the texts of the protocol1 and protocol2 string resources become tappable links. Each link
 * routes to the in-app web view with its own page URL and the matching resource as page title.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sousou.night.reader.R;

import app.observer.PlayDetailCloseClickListener;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageWithTitlePopup extends BasePopupWindow {

    public static final int DEFAULT_TITLE_FLAG = 0;
    public TextView messageText, cancelText, confirmText, titleText;

    public Context context;

    public SystemMessageWithTitlePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_system_message_with_title);
        messageText = findViewById(R.id.popup_message);
        confirmText = findViewById(R.id.popup_confirm);
        cancelText = findViewById(R.id.popup_cancel);
        titleText = findViewById(R.id.popup_title);
        getContentView().findViewById(R.id.popup_cancel).setOnClickListener(new PlayDetailCloseClickListener(this));
    }

    public void setMessageWithLinks(String message) {
        // Plain text goes in first and is then replaced by the spanned version below.
        messageText.setText(message);

        String protocol1 = context.getString(R.string.protocol1);
        String protocol2 = context.getString(R.string.protocol2);
        // indexOf finds only the first occurrence. If either protocol text is absent it returns
        // -1, and setSpan then throws IndexOutOfBoundsException, so the message must contain both
        // strings.
        int protocol1StartIndex = message.indexOf(protocol1);
        // The end is exclusive; for example, a 4-character protocol found at index 10 spans 10 to
        // 14.
        int protocol1EndIndex = protocol1StartIndex + protocol1.length();
        int protocol2StartIndex = message.indexOf(protocol2);
        int protocol2EndIndex = protocol2StartIndex + protocol2.length();

        SpannableString spannableString = new SpannableString(message);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://app.example/agreement.html")
                        .withString("page_name", context.getString(R.string.protocol1))
                        .navigation();
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://app.example/policy.html")
                        .withString("page_name", context.getString(R.string.protocol2))
                        .navigation();
            }
        };

        spannableString.setSpan(clickableSpan1, protocol1StartIndex, protocol1EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, protocol2StartIndex, protocol2EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setLinkTextColor(ContextCompat.getColor(context, R.color.c_E02E24));
        messageText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans;
        // setLinkTextColor above gives both links the c_E02E24 colour.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
