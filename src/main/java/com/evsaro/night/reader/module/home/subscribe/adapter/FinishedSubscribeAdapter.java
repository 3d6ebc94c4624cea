/*
 * Binds subscription entries to one of two row layouts, chosen by item type: type 0 is a book row,
 * type 1 is a native ad row. The constructor registers both layouts and marks iv_close as a
 * child-click view. convert then fills the views for each type. Book rows show status, covers and
 * listening progress. Ad rows bind the ad data to its container and choose either SDK-bound image
 * views or an icon URL for the cover.
 */
package com.evsaro.night.reader.module.home.subscribe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.evsaro.night.reader.entity.SubscribeListMultiEntity;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

/**
 * @Description 已追完结
 */

public class FinishedSubscribeAdapter extends BaseMultiItemQuickAdapter<SubscribeListMultiEntity, BaseViewHolder> implements LoadMoreModule {

    public FinishedSubscribeAdapter(@Nullable List<SubscribeListMultiEntity> data) {
        super(data);
        // The type numbers must match what each entity's getItemType returns, or the row has no
        // layout.
        addItemType(0, R.layout.item_finished_subscribe);
        addItemType(1, R.layout.item_ad_gdt_express);
        // Makes taps on iv_close reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SubscribeListMultiEntity item) {
        // View types other than 0 and 1 bind nothing.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.book_name_tv, item.getSubscribeList().getName());
                helper.setText(R.id.author_name_tv, item.getSubscribeList().getUser_name());
                // Only status "1" shows the finished text; any other value, including null, shows
                // the unfinished text, and "1".equals does not throw on null.
                helper.setText(R.id.tv_status, "1".equals(item.getSubscribeList().getStatus()) ? getContext().getString(R.string.book_status_finish) : getContext().getString(R.string.book_status_unfinished));
                ImageLoader.load(getContext(), item.getSubscribeList().getImage(), ((ImageView) helper.getView(R.id.iv_book_cover)));
                ImageLoader.load(getContext(), item.getSubscribeList().getUser_avatar(), ((ImageView) helper.getView(R.id.author_iv)));
                // A null or empty chapter name shows the not-yet-listened text and hides the
                // progress view.
                if (TextUtils.isEmpty(item.getSubscribeList().getChapter_name())) {
                    helper.setText(R.id.chapter_name_tv, "未收听");
                    helper.setGone(R.id.local_process_tv, true);
                } else {
                    // Rows are recycled, so a progress view hidden for an earlier item must be
                    // made visible again here.
                    helper.setVisible(R.id.local_process_tv, true);
                    helper.setText(R.id.chapter_name_tv, "收听到" + item.getSubscribeList().getChapter_name());
                    // Example: a readPercent of exactly 100 shows the complete text, while 42
                    // formats the percent string with "42".
                    if (item.getSubscribeList().getReadPercent() == 100) {
                        helper.setText(R.id.local_process_tv, getContext().getString(R.string.text_detail_listen_complete));
                    } else {
                        helper.setText(R.id.local_process_tv, getContext().getString(R.string.text_local_listen_percent, String.valueOf(item.getSubscribeList().getReadPercent())));
                    }
                }
                break;
            case 1:
                //文本
                NativeUnifiedADData data = item.getGdtNativeExpressADView();
                helper.setText(R.id.book_name_tv, data.getDesc());
                helper.setText(R.id.chapter_name_tv, data.getTitle());
                ArrayList<ImageView> imageViews = new ArrayList<>();
                List<View> clickViews = new ArrayList<>();
                List<View> nonClickViews = new ArrayList<>();
                // The ad root is the only clickable view; nonClickViews stays empty.
                clickViews.add(helper.getView(R.id.cl_ad_root));
                // Pattern types 1, 3 and 4 bind the cover view as the ad image; any other type
                // leaves imageViews empty and falls through to the icon branch below.
                if (data.getAdPatternType() == 1 || data.getAdPatternType() == 4) {
                    imageViews.add((ImageView) helper.getView(R.id.iv_book_cover));
                } else if (data.getAdPatternType() == 3) {
                    imageViews.add((ImageView) helper.getView(R.id.iv_book_cover));
                }
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
                // Binds the ad to its container before any images are attached.
                data.bindAdToView(getContext(), (NativeAdContainer) helper.getView(R.id.native_ad_container), layoutParams, clickViews, nonClickViews);
                if (!imageViews.isEmpty()) {
                    data.bindImageViews(imageViews, 0);
                } else if (!TextUtils.isEmpty(data.getIconUrl())) {
                    ImageLoader.load(getContext(), data.getIconUrl(), (ImageView) helper.getView(R.id.iv_book_cover));
                }
                break;
        }
    }
}
