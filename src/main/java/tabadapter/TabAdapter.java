package tabadapter;

import app.tab.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tabs, in the order they stand in the bottom bar.
 */
public class TabAdapter {

    public final List<TabView> tabs = new ArrayList<>();
}
