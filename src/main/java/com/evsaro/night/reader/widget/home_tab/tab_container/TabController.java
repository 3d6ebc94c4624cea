package com.evsaro.night.reader.widget.home_tab.tab_container;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.tab.TabView;

import java.util.ArrayList;
import java.util.List;

import tabentry.TabEntry;

/**
 * Shows the fragment of one home tab at a time in the container and marks that tab's view selected.
 */
public class TabController {

    public FragmentActivity activity;
    public TabContainer container;
    public List<TabEntry> tabs = new ArrayList<>();
    public TabContainer.OnItemClickListener onItemClickListener;

    public TabController(FragmentActivity activity, BottomTabContainerView container) {
        this.activity = activity;
        this.container = container;
        container.controller = this;
    }

    public TabView getTab(int position) {
        return tabs.get(position).tab;
    }

    /**
     * Selects the tab at index, or the first tab when index is out of range. bundle is not used.
     */
    public void selectTab(int index, Bundle bundle) {
        if (index < 0 || index >= tabs.size()) {
            index = 0;
        }
        int contentId = ((BottomTabContainerView) container).content.getId();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            TabEntry entry = tabs.get(i);
            entry.tab.getTabView().setSelected(i == index);
            if (i != index) {
                if (entry.fragment.isAdded()) {
                    transaction.hide(entry.fragment);
                }
            } else if (entry.fragment.isAdded()) {
                transaction.show(entry.fragment);
            } else {
                transaction.add(contentId, entry.fragment, entry.tag);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
