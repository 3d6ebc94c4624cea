package com.evsaro.night.reader.widget.home_tab.tab_container;

import android.view.View;

/**
 * A view that holds the home tabs.
 */
public interface TabContainer {

    /**
     * Told of a click on the tab at position; it selects the tab itself when it should switch.
     */
    interface OnItemClickListener {
        boolean onItemClick(int position, View v);
    }
}
