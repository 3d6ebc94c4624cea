/*
 * Handles taps on the rank detail screen's category row by the tapped category's type string. Type
 * "1" selects that category and reloads its books from the first page, type "2" opens the
 * "/square/relax" route, and any other type does nothing.
 */
package app.home.square;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.night.reader.module.home.square.SquareRankDetailActivity;

public class SquareDetailItemClickListener implements OnItemClickListener {
    public final SquareRankDetailActivity activity;

    public SquareDetailItemClickListener(SquareRankDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the activity's categories list, so that list must line up with the
        // adapter's rows.
        if("1".equals(this.activity.categories.get(position).getType())) {
            this.activity.categoryId = this.activity.categories.get(position).getId();
            // Resetting page to 0 before loadBooks makes the answer replace the book list instead
            // of being appended to it.
            this.activity.page = 0;
            this.activity.categoryAdapter.setSelectedPosition(position);
            this.activity.categoryAdapter.notifyDataSetChanged();
            SquareRankDetailActivity.loadBooks(this.activity);
        }
        else if("2".equals(this.activity.categories.get(position).getType())) {
            app.router.RouteNavigator.navigate("/square/relax");
        }
    }
}
