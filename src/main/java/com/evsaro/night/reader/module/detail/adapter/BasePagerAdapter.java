/*
 * Feeds a fixed list of fragments to a ViewPager2: each page position indexes straight into the
 * list and the page count is its size. The list is stored by reference, so later changes to it
 * change what the pager can show.
 */
package com.evsaro.night.reader.module.detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evsaro.common.base.BaseFragment;

import java.util.List;

public class BasePagerAdapter extends FragmentStateAdapter {

    public List<BaseFragment> fragments;

    public BasePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one; position must be below
        // fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
