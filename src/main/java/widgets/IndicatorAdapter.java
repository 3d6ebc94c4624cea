/*
 * Feeds the common navigator one title for each entry in the fragment's titles list, read again on
 * every getCount and getTitleView call. Each title is gray and turns the primary colour when
 * selected. A tap moves the fragment's viewPager to the same index, so titles and pager pages must
 * line up by position.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;

import com.evsaro.night.reader.module.home.subscribe.SubscribeFragment;
import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The subscribe tab's list titles (正在听, 已听完); a tap shows that list.
 */
public class IndicatorAdapter extends CommonNavigatorAdapter {
    public final SubscribeFragment fragment;

    public IndicatorAdapter(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(fragment.titles.get(index));
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(context.getColor(R.color.colorPrimary));
        // index is captured for this view, so a tap always goes to this title's own page.
        titleView.setOnClickListener(v -> fragment.viewPager.setCurrentItem(index));
        return titleView;
    }
}
