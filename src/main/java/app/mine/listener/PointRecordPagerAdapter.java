/*
 * Supplies a MagicIndicator CommonNavigator with one tab title per entry in activity.titles and a
 * rounded line indicator under the selected tab. Each title inflates its own layout, and a tap
 * moves activity.viewPager to that position. The navigator's select and deselect calls then
 * restyle the title text. The title count has to match the pager's page count for taps and the
 * indicator to line up.
 */
package app.mine.listener;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.evsaro.night.reader.module.home.mine.PointRecordActivity;
import com.sousou.night.reader.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PointRecordPagerAdapter extends CommonNavigatorAdapter {
    public final PointRecordActivity activity;

    public PointRecordPagerAdapter(PointRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read from activity.titles on each call, so an empty list gives no tabs.
        return activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator pagerIndicator = new LinePagerIndicator(context);
        pagerIndicator.setMode(2);
        // getDimension turns the dp resources into pixel floats, the unit these setters take.
        pagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.len_30dp));
        pagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.len_3dp));
        pagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.len_15dp));
        // A single colour is passed, so every tab shares the same indicator colour.
        pagerIndicator.setColors(ContextCompat.getColor(activity, R.color.c_E02E24));
        return pagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        final CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // Each call inflates a fresh view, so every tab owns the TextView that the listeners below
        // capture.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
        final TextView titleText = view.findViewById(R.id.pager_title_view);
        titleText.setText(activity.titles.get(position));
        titleView.setContentView(view);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per tab, so each title switches to its own page.
                activity.viewPager.setCurrentItem(position);
            }
        });
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // onEnter and onLeave do nothing, so the style changes at once on select or deselect
            // instead of blending during a swipe.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                // getDimensionPixelSize already returns pixels, hence COMPLEX_UNIT_PX. Selected
                // and deselected tabs use the same font_18 size and normal typeface, and only the
                // colour differs: black here versus c_333333_a60 below.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_18));
                titleText.setTextColor(activity.getResources().getColor(R.color.black));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_18));
                titleText.setTextColor(activity.getResources().getColor(R.color.c_333333_a60));
                titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
        return titleView;
    }
}
