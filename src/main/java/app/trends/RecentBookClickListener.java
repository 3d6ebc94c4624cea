package app.trends;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.module.home.trends.AuthorHomeActivity;
import com.evsaro.night.reader.module.home.trends.adapter.RecentBookAdapter;

/**
 * Opens the detail page of the tapped recent book, looked up by position in the adapter's list.
 */
public class RecentBookClickListener implements z0.b_2 {
    public final RecentBookAdapter adapter;

    public RecentBookClickListener(AuthorHomeActivity activity, RecentBookAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        j.a.b().a("/book/detail").withString("bookId", adapter.a_4.get(i).getId()).navigation();
    }
}
