package tabentry;

import androidx.fragment.app.Fragment;

import app.tab.TabView;

/**
 * One tab in the bottom bar: the tag its fragment is added under, the fragment and the tab.
 */
public class TabEntry {

    public String tag;
    public Fragment fragment;
    public TabView tab;

    public TabEntry(String tag, Fragment fragment, TabView tab) {
        this.tag = tag;
        this.fragment = fragment;
        this.tab = tab;
    }
}
