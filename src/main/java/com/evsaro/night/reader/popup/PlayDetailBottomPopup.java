/*
 * Bottom sheet with three swipeable playlist tabs for one book: the current chapter list,
 * recommendations and listening history. onCreate builds the tab titles and attaches a
 * CommonNavigator indicator that follows the ViewPager. It then creates the three fragments with
 * their book arguments and hands them to a pager adapter on the activity's fragment manager.
 * Switching back to the first tab asks the chapter fragment to update its read progress.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.evsaro.common.base.BaseFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BottomPopupView;
import com.evsaro.night.reader.module.detail.adapter.PlayDetailDialogViewPagerAdapter;
import com.evsaro.night.reader.module.detail.playlist.PlaylistChapterFragment;
import com.evsaro.night.reader.module.detail.playlist.PlaylistHistoryFragment;
import com.evsaro.night.reader.module.detail.playlist.PlaylistRecommendFragment;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.observer.PlayDetailCloseClickListener;
import app.popup.callback.PlayDetailIndicatorAdapter;
import indicator.MagicIndicatorPageListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.util.ScreenUtils;

public class PlayDetailBottomPopup extends BottomPopupView {
    public static final int DEFAULT_TAB = 0;
    public ViewPager viewPager;
    public FragmentActivity activity;
    public MagicIndicator magicIndicator;
    public CommonNavigator indicatorNavigator;
    public String bookId;
    public ImageView closeButton;
    /**
     * Kept so the page listener can reach the first tab directly instead of looking it up in the
     * adapter.
     */
    public PlaylistChapterFragment chapterFragment;
    public List<String> tabTitles = new ArrayList<>();
    public String bookName;

    public PlayDetailBottomPopup(@NonNull Context context, String bookId, String bookName) {
        super(context);
        this.bookId = bookId;
        this.bookName = bookName;
    }

    @Override
    public List<String> getInternalFragmentNames() {
        // Simple names of the three fragment classes, in the same order as the pages built in
        // onCreate.
        List<String> list = new ArrayList<>();
        list.add(PlaylistChapterFragment.class.getSimpleName());
        list.add(PlaylistRecommendFragment.class.getSimpleName());
        list.add(PlaylistHistoryFragment.class.getSimpleName());
        return list;
    }

    @Override
    public int getMaxHeight() {
        // 85% of screen height, cut to an int; a 1920 px screen gives 1632 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_play_detail_bottom_content;
    }

    @Override
    public void onCreate() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        // The popup's context must be a FragmentActivity, or this cast throws ClassCastException.
        // Its support fragment manager hosts the pages.
        activity = (FragmentActivity) getContext();

        closeButton.setOnClickListener(new PlayDetailCloseClickListener(this));

        // Titles are added in page order, so tab i names page i. They are filled before the
        // indicator adapter, which receives this popup, is attached.
        tabTitles.add("当前列表");
        tabTitles.add("推荐列表");
        tabTitles.add("收听历史");

        indicatorNavigator = new CommonNavigator(getActivity());
        indicatorNavigator.setAdjustMode(false);
        indicatorNavigator.setAdapter(new PlayDetailIndicatorAdapter(this));
        magicIndicator.setNavigator(indicatorNavigator);
        // Passes pager scrolls and selections to the indicator, so the highlighted tab follows
        // swipes.
        viewPager.addOnPageChangeListener(new MagicIndicatorPageListener(magicIndicator));

        List<BaseFragment> fragmentList = new ArrayList<>();
        String bookId = this.bookId;
        String bookName = this.bookName;
        // The chapter page gets both the book id and the name, the recommendation page gets only
        // the id, and the history page gets no arguments.
        PlaylistChapterFragment fragment1 = new PlaylistChapterFragment();
        Bundle fragment1Bundle = new Bundle();
        fragment1Bundle.putString("bookId", bookId);
        fragment1Bundle.putString("bookName", bookName);
        fragment1.setArguments(fragment1Bundle);
        chapterFragment = fragment1;
        fragmentList.add(fragment1);

        String bookId2 = this.bookId;
        BaseFragment fragment2 = new PlaylistRecommendFragment();
        Bundle fragment2Bundle = new Bundle();
        fragment2Bundle.putString("bookId", bookId2);
        fragment2.setArguments(fragment2Bundle);
        fragmentList.add(fragment2);

        BaseFragment fragment3 = new PlaylistHistoryFragment();
        fragmentList.add(fragment3);
        // An offscreen limit equal to the page count (3) keeps every page alive once it is
        // created, so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        PlayDetailDialogViewPagerAdapter adapter = new PlayDetailDialogViewPagerAdapter(activity.getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting page 0, the chapter tab, calls updateReadProgress each time; selecting
                // any other page does nothing here.
                if (i == 0) {
                    if (chapterFragment != null) {
                        chapterFragment.updateReadProgress();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
