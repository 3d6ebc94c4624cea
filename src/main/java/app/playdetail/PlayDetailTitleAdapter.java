/*
 * Builds the tab strip for the detail activity's pager. The tab count and labels come from
 * activity.tabTitles, and clicking a title moves the activity's view pager to that index. Titles
 * stay white whether selected or not, and a line indicator shows the current tab.
 */
package app.playdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsaro.night.reader.databinding.ActivityPlayDetailBinding;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PlayDetailTitleAdapter extends CommonNavigatorAdapter {
    public final PlayDetailActivity activity;

    public PlayDetailTitleAdapter(PlayDetailActivity playDetailActivity) {
        this.activity = playDetailActivity;
    }

    @Override
    public int getCount() {
        // Returns one entry per tab title; getTitleView() reads tabTitles at each index below this count.
        return this.activity.tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line size and corner radius come from dimension resources, and the colour comes from
        // colorPrimary.
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineWidth(this.activity.getResources().getDimension(R.dimen.len_24dp));
        linePagerIndicator.setLineHeight(this.activity.getResources().getDimension(R.dimen.len_6dp));
        linePagerIndicator.setRoundRadius(this.activity.getResources().getDimension(R.dimen.len_15dp));
        linePagerIndicator.setColors(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int n) {
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
        // Inflated with a null parent and then handed to the title view as its content.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
        TextView textView = (TextView) view.findViewById(R.id.pager_title_view);
        // Index n is always below tabTitles.size() because getCount reads the same list.
        textView.setText(this.activity.tabTitles.get(n));
        simplePagerTitleView.setContentView(view);
        // The listener captures this title's index n, so each tab jumps to its own page.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                ((ActivityPlayDetailBinding)PlayDetailTitleAdapter.this.activity.binding).viewPager.setCurrentItem(n);
            }
        });
        // Both onDeselected and onSelected set the text white, so the title color is the same in
        // either callback; onLeave and onEnter do nothing.
        simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int i, int i1) {
                textView.setTextColor(PlayDetailTitleAdapter.this.activity.getResources().getColor(R.color.white));
            }

            @Override
            public void onSelected(int i, int i1) {
                textView.setTextColor(PlayDetailTitleAdapter.this.activity.getResources().getColor(R.color.white));
            }

            @Override
            public void onLeave(int i, int i1, float f2, boolean bl) {
            }

            @Override
            public void onEnter(int i, int i1, float f2, boolean bl) {
            }
        });
        return simplePagerTitleView;
    }

}
