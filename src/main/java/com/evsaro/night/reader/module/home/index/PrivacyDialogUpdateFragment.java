package com.evsaro.night.reader.module.home.index;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.util.AppPrefs;

import com.sousou.night.reader.R;

import com.alibaba.android.arouter.launcher.ARouter;

import startup.UpdateDialogCallback;

/**
 * Dialog for an updated privacy policy that cannot be cancelled. Agreeing records the version;
 * refusing finishes the callback's activity.
 */
public class PrivacyDialogUpdateFragment extends DialogFragment {

    public TextView contentView;
    public Button agreeButton;
    public Button refuseButton;

    public interface PrivacyDialogCallback {
    }

    /**
     * Must be an UpdateDialogCallback, since both buttons cast it; if it is null, both buttons do
     * nothing.
     */
    public PrivacyDialogCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_update, null);
        contentView = (TextView) view.findViewById(R.id.tv_content);


        String content = "我们通过变更《隐私政策》和《用户协议》，更好的帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n" +
                "\n" +
                "如您同意，请点击下方按钮开始接受我们更好的服务";

        SpannableString spannableString = new SpannableString(content);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://app.example/policy.html")
                        .withString("page_name", getString(R.string.protocol2))
                        .navigation();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://app.example/agreement.html")
                        .withString("page_name", getString(R.string.protocol1))
                        .navigation();
            }
        };

        // Offsets are hard-coded into content, with exclusive ends: 13 to 19 covers 《用户协议》 and 6
        // to 12 covers 《隐私政策》. Editing the text before them shifts the links.
        spannableString.setSpan(clickableSpan2, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        contentView.setText(spannableString);
        // Without LinkMovementMethod the spans render, but taps do not reach them.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());


        agreeButton = (Button) view.findViewById(R.id.btn_left);
        refuseButton = (Button) view.findViewById(R.id.btn_right);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    UpdateDialogCallback updateCallback = ((UpdateDialogCallback) callback);
                    // Stores the callback's requestId as the accepted version before dismissing.
                    AppPrefs.getInstance()
                            .put("privacy_version", updateCallback.requestId);
                    updateCallback.fragment.dismiss();
                }
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    UpdateDialogCallback updateCallback = ((UpdateDialogCallback) callback);
                    // Refusing finishes the activity instead of dismissing the dialog.
                    updateCallback.activity.finish();
                }
            }
        });

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width in pixels, keeping the height the dialog already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow()
                .getAttributes().height);
        // Back and outside taps cannot close it; only the buttons do.
        getDialog().setCancelable(false);
        // Transparent so only the inflated layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
