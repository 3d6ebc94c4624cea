/*
 * Comment popup callback bound to a CommentDetailActivity; it keeps the activity reference and
 * declares no methods in this body.
 */
package app.playdetail;

import com.evsaro.night.reader.module.detail.CommentDetailActivity;
import com.evsaro.night.reader.popup.BookCommentBottomPopup;

public class BookCommentListener implements BookCommentBottomPopup.CommentCallback {

    public final CommentDetailActivity activity;

    public BookCommentListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

}
