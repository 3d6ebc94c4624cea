/*
 * Opens the book detail route for a tapped book on the rank detail screen, passing the id under
 * "bookId".
 */
package app.home.square;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;

public class SquareRankBookClickListener implements OnItemClickListener {
    public final SquareRankDetailActivity activity;

    public SquareRankBookClickListener(SquareRankDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The activity's bookAdapter is read at tap time, so the position indexes whatever rows
        // earlier pages have appended.
        ARouter.getInstance().build("/book/detail").withString("bookId", this.activity.bookAdapter.getData().get(position).getId()).navigation();
    }
}
