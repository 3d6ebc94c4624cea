package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;

public class SearchResultItemClickListener implements OnItemClickListener {
    public final SearchResultActivity activity;

    public SearchResultItemClickListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked position indexes the adapter's data directly. The id is passed under
        // "bookId", the key the receiving route must read.
        ARouter.getInstance().build("/book/detail").withString("bookId", this.activity.resultAdapter.getData().get(position).getId()).navigation();
    }
}
