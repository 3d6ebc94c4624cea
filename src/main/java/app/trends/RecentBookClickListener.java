/*
 * Opens the book detail route with the tapped recent release's id as bookId. The item is read from
 * the adapter given to the constructor, not from the adapter passed to the callback.
 */
package app.trends;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.module.home.trends.AuthorHomeActivity;
import com.evsaro.night.reader.module.home.trends.adapter.RecentBookAdapter;

import j.ARouter;

public class RecentBookClickListener implements OnItemClickListener {
    public final RecentBookAdapter adapter;

    public RecentBookClickListener(AuthorHomeActivity activity, RecentBookAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Position i indexes directly into the adapter's data list.
        ARouter.getInstance().build("/book/detail").withString("bookId", adapter.getData().get(i).getId()).navigation();
    }
}
