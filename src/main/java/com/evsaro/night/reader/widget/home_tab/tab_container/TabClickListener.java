package com.evsaro.night.reader.widget.home_tab.tab_container;

import android.view.View;

/**
 * Hands a click on a tab view to the controller's item click listener, with the tab's position.
 */
public class TabClickListener implements View.OnClickListener {

    public BottomTabContainerView container;

    public TabClickListener(BottomTabContainerView container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.controller.onItemClickListener.onItemClick(container.tabLayout.indexOfChild(v), v);
    }
}
