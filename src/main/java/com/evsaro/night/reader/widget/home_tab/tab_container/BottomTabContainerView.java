package com.evsaro.night.reader.widget.home_tab.tab_container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sousou.night.reader.R;

/**
 * The home screen's tab host: the area the tab fragments show in, with the row of tab views below.
 */
public class BottomTabContainerView extends LinearLayout implements TabContainer {

    public FrameLayout content;
    public LinearLayout tabLayout;
    public TabController controller;

    public BottomTabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.len_50dp)));
    }
}
