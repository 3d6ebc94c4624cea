/*
 * Configures the LoadSir empty page for the history rank screen. order fills in the empty message,
 * and its action button closes the activity. RankDataObserver installs it just before it shows the
 * empty state.
 */
package rank;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.evsaro.night.reader.module.rank.HistoryMonthTicketRankActivity;
import com.sousou.night.reader.R;

public class EmptyTransport implements Transport {

    public final HistoryMonthTicketRankActivity activity;

    public EmptyTransport(HistoryMonthTicketRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void order(Context context, View view) {
        //设置缺省页面显示的文字
        TextView emptyTv = view.findViewById(R.id.tv_empty);
        // The text comes from the activity's resources, so it follows the app's locale.
        emptyTv.setText(activity.getString(R.string.text_empty_must_listen_rank));
        //点击按钮时关闭页面
        view.findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button ends the whole screen; it does not retry the load.
                activity.finish();
            }
        });
    }
}
