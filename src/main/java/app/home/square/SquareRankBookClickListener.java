package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;

public class SquareRankBookClickListener implements z0.b_2 {
    public final SquareRankDetailActivity activity;

    public SquareRankBookClickListener(SquareRankDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked position indexes bookAdapter.a_4. The id is passed under "bookId", the key
        // the detail route must read.
        j.a.b().a("/book/detail").withString("bookId", this.activity.bookAdapter.a_4.get(position).getId()).navigation();
    }
}
