package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;

public class SearchResultItemClickListener implements z0.b_2 {
    public final SearchResultActivity activity;

    public SearchResultItemClickListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked position indexes resultAdapter.a_4 directly. The id is passed under
        // "bookId", the key the receiving route must read.
        j.a.b().a("/book/detail").withString("bookId", this.activity.resultAdapter.a_4.get(position).getId()).navigation();
    }
}
