package widgets;

import androidx.viewpager2.widget.ViewPager2;

import com.evsaro.night.reader.module.home.subscribe.SubscribeFragment;

/**
 * Reloads the subscribe list a page shows when the pager moves back to it; a page not yet resumed
 * loads on its own first resume.
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final SubscribeFragment fragment;

    public PageChangeCallback(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.fragments.get(position).isResumed()) {
            fragment.refreshCurrentPage();
        }
    }
}
