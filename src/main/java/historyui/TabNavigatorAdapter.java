/*
 * Supplies the MagicIndicator's CommonNavigator with one title view per entry of
 * ListenHistoryActivity.titles and a single line indicator. The title at index i selects page i of
 * the activity's ViewPager2 when tapped.
 */
package historyui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evsaro.night.reader.module.home.mine.history.ListenHistoryActivity;
import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The history screen's tab strip: one title per entry in activity.titles; a tap selects that page.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final ListenHistoryActivity activity;

    public TabNavigatorAdapter(ListenHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read from the activity each time the navigator asks, so titles has to be filled before
        // the navigator is built.
        return activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(activity.titles.get(index));
        // Unselected titles use c_333333_a60 and the selected one black; the title view switches
        // between the two as the selection moves.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.c_333333_a60));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        // The lambda captures this title's own index, so each tap moves the pager to the matching
        // page.
        titleView.setOnClickListener(v -> activity.binding.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at a fixed width instead of the title's width, in c_E02E24.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(ContextCompat.getColor(context, R.color.c_E02E24));
        return indicator;
    }
}
