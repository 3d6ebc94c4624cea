package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's IPagerIndicator: a view over a CommonNavigator's title row that marks
 * the selected title.
 */
public interface IPagerIndicator {
    void onPageSelected(View title);
}
