/*
 * Handles clicks on child views in the month-ticket rank list: a tap on the close icon removes
 * that row from the activity's adapter.
 */
package rank;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evsaro.night.reader.module.rank.MonthTicketRankActivity;
import com.sousou.night.reader.R;

public class ChildClickHandler implements OnItemChildClickListener {

    /**
     * Used only to reach the activity's rank adapter.
     */
    public final MonthTicketRankActivity activity;

    public ChildClickHandler(MonthTicketRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        //点击关闭时移除该项
        if (view.getId() == R.id.iv_close) {
            // The position comes from the adapter callback, and clicks on any other child view are
            // ignored.
            activity.monthTicketRankAdapter.removeAt(position);
        }
    }
}
