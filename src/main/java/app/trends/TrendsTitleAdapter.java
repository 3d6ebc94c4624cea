package app.trends;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evsaro.common.widget.YtTextView;
import com.evsaro.night.reader.module.home.trends.TrendsFragment;
import com.sousou.night.reader.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TrendsTitleAdapter extends CommonNavigatorAdapter {

    public final TrendsFragment fragment;

    public TrendsTitleAdapter(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Read on each call, so tabTitles must be filled before the navigator builds its tabs.
        return fragment.tabTitles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // getDimension converts the dp resources to pixels using the fragment's resources.
        linePagerIndicator.setLineWidth(fragment.getResources().getDimension(R.dimen.len_30dp));
        linePagerIndicator.setLineHeight(fragment.getResources().getDimension(R.dimen.len_3dp));
        linePagerIndicator.setRoundRadius(fragment.getResources().getDimension(R.dimen.len_3dp));
        // getActivity() must be non-null here, so the indicator has to be built while the fragment
        // is attached.
        linePagerIndicator.setColors(ContextCompat.getColor(fragment.getActivity(), R.color.white));
        return linePagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
        // Inflated with no parent; the title text view is looked up inside this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
         YtTextView textView = (YtTextView) inflate.findViewById(R.id.pager_title_view);


        textView.setText(fragment.tabTitles.get(i));
        simplePagerTitleView.setContentView(inflate);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the captured index i to select the matching pager page.
                fragment.viewPager.setCurrentItem(i);
            }
        });
         simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onDeselected(int i2, int i3) {
                // The colour is the same in both states; only the stroke width marks the
                // selection.
                textView.setTextColor(fragment.getResources().getColor(R.color.white));


                    textView.setStroke(0);

            }

            @Override
            public void onSelected(int i2, int i3) {
                textView.setTextColor(fragment.getResources().getColor(R.color.white));


                        textView.setStroke(2);

            }

            // No visual change while swiping; the look switches only in onSelected and
            // onDeselected.
            @Override
            public void onLeave(int i2, int i3, float v, boolean b) {

            }

            @Override
            public void onEnter(int i2, int i3, float v, boolean b) {

            }
        });

        return simplePagerTitleView;
    }


}
