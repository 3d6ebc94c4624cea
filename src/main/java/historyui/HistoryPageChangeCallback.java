package historyui;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.module.home.mine.history.ListenHistoryActivity;

/**
 * Page changes of the history pager; each tab loads itself on its first resume, so nothing more
 * happens here.
 */
public class HistoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ListenHistoryActivity activity;

    public HistoryPageChangeCallback(ListenHistoryActivity activity) {
        this.activity = activity;
    }
}
