/*
 * Sign-in reward dialog showing the points earned and the sign-in count, each with its number
 * colored and resized. Taps outside do not close it; the close icon does.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sousou.night.reader.R;

import razerdp.basepopup.BasePopupWindow;

import util.ClickableSpanBuilder;

public class SignDialogPopup extends BasePopupWindow {
    public TextView integralText;
    public TextView signCountText;
    public Context context;

    public SignDialogPopup(Context context, String integral, int signCount) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_task_center_sign);
        setOutSideDismiss(false);

        integralText = (TextView) findViewById(R.id.tv_integral);
        signCountText = (TextView) findViewById(R.id.tv_sign_count);

        try {
            // Styles characters 2 to length+2 of the formatted string, so the points must sit
            // right after the first two characters. For integral "150" the range is 2 to 5. A null
            // integral throws here and is caught below.
            int textLength = integral.length();
            CharSequence span = ClickableSpanBuilder.buildSpan(context.getString(R.string.text_sign_own_integral, integral),
                    ContextCompat.getColor(context, R.color.c_FF6500),
                    2,
                    textLength + 2,
                    (int) context.getResources().getDimension(R.dimen.font_18));
            integralText.setText(span);

            // The same idea with a four-character lead: a count of 12 has length 2, so the span
            // runs from 4 to 6.
            int signCountLength = String.valueOf(signCount).length();
            CharSequence signCountSpan = ClickableSpanBuilder.buildSpan(context.getString(R.string.text_sign_dialog_content2, signCount),
                    ContextCompat.getColor(context, R.color.c_FF6500),
                    4,
                    signCountLength + 4,
                    (int) context.getResources().getDimension(R.dimen.font_14));
            signCountText.setText(signCountSpan);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
