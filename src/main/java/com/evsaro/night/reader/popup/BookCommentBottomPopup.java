package com.evsaro.night.reader.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.playdetail.BookCommentListener;
import app.playdetail.TextInputUtils;

import com.lxj.xpopup.core.BottomPopupView;
import com.evsaro.night.reader.module.detail.CommentDetailActivity;
import com.sousou.night.reader.R;

import toast.ToastUtil;

public class BookCommentBottomPopup extends BottomPopupView implements TextView.OnEditorActionListener {

    public EditText commentInput;

    public interface CommentCallback {

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment_reply;
    }

    public CommentCallback callback;


    public BookCommentBottomPopup(@NonNull Context context, CommentCallback callback) {
        super(context);
        this.callback = callback;
    }

    /**
     * Looks the field up by id on each call, so it works even before onCreate() has stored commentInput.
     */
    public String getComment() {
        return ((EditText) (this.findViewById(R.id.et_comment))).getText().toString();
    }

    @Override
    public void onCreate() {
        commentInput = findViewById(R.id.et_comment);
        commentInput.setOnEditorActionListener(this);
        // Lets the text wrap across up to five lines instead of scrolling sideways.
        commentInput.setHorizontallyScrolling(false);
        commentInput.setMaxLines(5);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Only the send action is consumed. Empty text after getTrimmedText shows a toast and keeps
     * the popup open.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = TextInputUtils.getTrimmedText(commentInput);
            if (!TextUtils.isEmpty(content)) {
                // The callback must be a BookCommentListener. The text is posted as a reply to the
                // activity's current comment, then dismiss() is called. With a null callback the send is
                // consumed and nothing is posted.
                if (callback != null) {
                    CommentDetailActivity activity = ((BookCommentListener) callback).activity;
                    activity.viewModel.submitComment(null, null, content, activity.comment.getId());
                    dismiss();
                }
            } else {
                ToastUtil.show("请输入评论内容");
            }
            return true;
        } else {
            return false;
        }
    }
}
