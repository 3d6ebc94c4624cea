/*
 * Page change callback for the point record ViewPager2. Its onPageSelected does nothing beyond
 * what the base class does.
 */
package app.mine.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.module.home.mine.PointRecordActivity;

public class PointRecordPageListener extends ViewPager2.OnPageChangeCallback {
    public PointRecordPageListener(PointRecordActivity activity) {

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
