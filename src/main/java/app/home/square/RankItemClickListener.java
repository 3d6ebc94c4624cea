package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;

public class RankItemClickListener implements z0.b_2 {
    public final SquareRankDetailActivity activity;

    public RankItemClickListener(SquareRankDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // sortType and page are reset before loadData, so the request asks for page 0 of the new
        // sort. bookAdapter gets the same sortType.
        this.activity.sortType = this.activity.rankTypeAdapter.a_4.get(position).getId();
        this.activity.page = 0;
        this.activity.rankTypeAdapter.selectedPosition = position;
        this.activity.bookAdapter.sortType = this.activity.sortType;
        this.activity.rankTypeAdapter.notifyDataSetChanged();
        SquareRankDetailActivity.loadData(this.activity);
    }
}
