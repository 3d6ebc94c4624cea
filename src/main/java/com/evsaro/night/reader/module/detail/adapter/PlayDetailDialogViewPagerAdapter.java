/*
 * Serves a fixed list of fragments to a ViewPager through the FragmentPagerAdapter API, with the
 * page count equal to the list size and each position returning the stored fragment. Unlike
 * BasePagerAdapter it is built from a FragmentManager rather than an activity.
 */
package com.evsaro.night.reader.module.detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evsaro.common.base.BaseFragment;

import java.util.List;

public class PlayDetailDialogViewPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;

    public PlayDetailDialogViewPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the same stored fragment for a position; position must be below
        // fragments.size().
        return fragments.get(position);
    }
}
