/*
 * Builds the MagicIndicator tab strip for the play-detail bottom popup. It creates one title for
 * each entry in the popup's tabTitles, inflated from a layout. A click on a title moves the
 * popup's viewPager to that page, and the text turns bold black when selected and normal grey when
 * deselected. A rounded line indicator in the primary colour marks the current tab. getCount and
 * getTitleView both read tabTitles, so a tab's position is its index in that list.
 */
package app.popup.callback;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.evsaro.night.reader.popup.PlayDetailBottomPopup;
import com.sousou.night.reader.R;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PlayDetailIndicatorAdapter extends CommonNavigatorAdapter{

    private final PlayDetailBottomPopup playDetailPopup;

    public PlayDetailIndicatorAdapter(PlayDetailBottomPopup playDetailBottomPopup) {
        this.playDetailPopup = playDetailBottomPopup;
    }

    @Override
    public int getCount() {
        // The navigator asks for this many title views, with positions 0 to size - 1, which index
        // tabTitles.
        return playDetailPopup.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
        // The layout is inflated without a parent; setContentView below attaches it to the title
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_playlist_page_title, null);
        final TextView textView = view.findViewById(R.id.pager_title_view);
        textView.setText(playDetailPopup.tabTitles.get(position));
        simplePagerTitleView.setContentView(view);
        // position is captured as final, so each title moves the pager to its own page rather than
        // the last one built.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playDetailPopup.viewPager.setCurrentItem(position);
            }
        });
        // Only onSelected and onDeselected restyle the text. onEnter and onLeave do nothing, so
        // the colour and weight switch at once instead of fading while the pages scroll.
        simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setTextColor(playDetailPopup.getResources().getColor(R.color.c_999999));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onSelected(int index, int totalCount) {
                textView.setTextColor(playDetailPopup.getResources().getColor(R.color.black));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // getDimension returns pixels, so width, height and radius follow the screen density of
        // the dimension resources.
        linePagerIndicator.setLineWidth(playDetailPopup.getResources().getDimension(R.dimen.len_36dp));
        linePagerIndicator.setLineHeight(playDetailPopup.getResources().getDimension(R.dimen.len_6dp));
        linePagerIndicator.setRoundRadius(playDetailPopup.getResources().getDimension(R.dimen.len_15dp));
        linePagerIndicator.setColors(ContextCompat.getColor(playDetailPopup.getActivity(), R.color.colorPrimary));
        return linePagerIndicator;
    }
}
