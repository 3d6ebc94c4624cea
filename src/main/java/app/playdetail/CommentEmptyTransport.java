/*
 * Fills in the LoadSir empty layout for a book with no comments: it hides the hint, sets the empty
 * icon and no-comment text, and turns the action text into a link to the book comment screen.
 */
package app.playdetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.evsaro.night.reader.module.detail.BookCommentListActivity;
import com.sousou.night.reader.R;

import app.util.AppPrefs;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentEmptyTransport implements Transport {

    public final BookCommentListActivity activity;

    public CommentEmptyTransport(BookCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void order(Context context, View view) {
        view.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv_empty)).setBackgroundResource(R.mipmap.ic_comment_empty);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(activity.getString(R.string.text_detail_no_comment));
        TextView textView = view.findViewById(R.id.tv_action);
        textView.setText(activity.getString(R.string.text_detail_goto_comment));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bookId is read when the link is clicked, not when order runs; new AppPrefs(3) is
                // passed as the navigation callback.
                ARouter.getInstance().build("/comment/book").withString("bookId", activity.bookId).navigation(activity, new AppPrefs(3));
            }
        });
    }
}
