/*
 * Switches the rank detail screen to another ranking when a rank type row is tapped: the tapped
 * entry's id becomes the sort type, paging restarts and the book list reloads.
 */
package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;

public class RankItemClickListener implements OnItemClickListener {
    public final SquareRankDetailActivity activity;

    public RankItemClickListener(SquareRankDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the rank type adapter's data directly, and the book adapter is
        // given the same sort type on the next step.
        this.activity.sortType = this.activity.rankTypeAdapter.getData().get(position).getId();
        // Page goes back to 0 before loadBooks, so the answer is handled as a first page, which
        // the detail observer uses to replace the list rather than append to it.
        this.activity.page = 0;
        this.activity.rankTypeAdapter.setSelectedPosition(position);
        this.activity.bookAdapter.type = this.activity.sortType;
        this.activity.rankTypeAdapter.notifyDataSetChanged();
        SquareRankDetailActivity.loadBooks(this.activity);
    }
}
