package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator shows and tells of page changes.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
