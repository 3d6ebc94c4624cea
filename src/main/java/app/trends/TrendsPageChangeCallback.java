/*
 * Page-change callback for the trends pager: it passes onPageSelected straight to the ViewPager2
 * base implementation and stores nothing.
 */
package app.trends;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.module.home.trends.TrendsFragment;

public class TrendsPageChangeCallback extends ViewPager2.OnPageChangeCallback {


    public TrendsPageChangeCallback(TrendsFragment fragment) {
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
