/*
 * Page change callback for the detail activity's pager; it only forwards onPageSelected to the
 * base class.
 */
package app.playdetail;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.module.detail.PlayDetailActivity;

public class PlayDetailPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public PlayDetailPageChangeCallback(PlayDetailActivity playDetailActivity) {
    }

    @Override
    public void onPageSelected(int n) {
        super.onPageSelected(n);
    }
}
