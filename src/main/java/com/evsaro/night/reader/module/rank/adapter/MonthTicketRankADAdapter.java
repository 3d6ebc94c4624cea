/*
 * Binds the month-ticket ranking list, mixing ordinary book rows with two kinds of native ad rows
 * in one list through the multi-item adapter. The constructor ties each item type number to a
 * layout. convert switches on the holder's view type to fill that layout: type 0 uses the entity's
 * book content, type 1 its qq.e NativeUnifiedADData, and type 2 its Baidu XAdNativeResponse.
 * Load-more support comes from the LoadMoreModule interface, and the close icon is registered as a
 * child click view so the host can handle taps on it.
 */
package com.evsaro.night.reader.module.rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.evsaro.night.reader.entity.MonthTicketRankMultiEntity;
import com.sousou.night.reader.R;

import listener.BdAdInteractionListener;
import listener.BdAdPrivacyListener;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

public class MonthTicketRankADAdapter extends BaseMultiItemQuickAdapter<MonthTicketRankMultiEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * The type numbers registered here must match the item type each MonthTicketRankMultiEntity
     * reports, or that entity has no layout to inflate.
     */
    public MonthTicketRankADAdapter(@Nullable List<MonthTicketRankMultiEntity> data) {
        super(data);
        addItemType(0, R.layout.item_month_ticket_rank);
        addItemType(1, R.layout.item_month_ticket_rank_gdt_ad);
        // 百度联盟广告布局
        addItemType(2, R.layout.item_month_ticket_rank_bd_ad);
        // Taps on iv_close inside any row go to the adapter's child click listener instead of
        // being handled in convert.
        addChildClickViewIds(R.id.iv_close);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MonthTicketRankMultiEntity bean) {
        switch (holder.getItemViewType()) {
            case 0: {
                // localRank is zero-based. Ranks 0, 1 and 2 show the top-three medal images and
                // hide the number. Any other rank hides the image and shows the number instead.
                int rank = bean.getContent().getLocalRank();
                if (rank == 0) {
                    ImageLoader.loadImageRes(getContext(), R.mipmap.ic_rank_top1, holder.getView(R.id.iv_rank));
                    holder.setVisible(R.id.iv_rank, true);
                    holder.setVisible(R.id.tv_id, false);
                } else if (rank == 1) {
                    ImageLoader.loadImageRes(getContext(), R.mipmap.ic_rank_top2, holder.getView(R.id.iv_rank));
                    holder.setVisible(R.id.iv_rank, true);
                    holder.setVisible(R.id.tv_id, false);
                } else if (rank == 2) {
                    ImageLoader.loadImageRes(getContext(), R.mipmap.ic_rank_top3, holder.getView(R.id.iv_rank));
                    holder.setVisible(R.id.iv_rank, true);
                    holder.setVisible(R.id.tv_id, false);
                } else {
                    holder.setVisible(R.id.iv_rank, false);
                    holder.setVisible(R.id.tv_id, true);
                }
                // The number text is set even when it is hidden. For a localRank of 5 the row
                // shows "6".
                holder.setText(R.id.tv_id, String.valueOf(rank + 1));
                holder.setText(R.id.book_name_tv,
                        bean.getContent().getName());
                holder.setText(R.id.read_count_tv,
                        getContext().getString(R.string.text_read_count, bean.getContent().getAmount()));
                holder.setText(R.id.desc_tv,
                        getContext().getString(R.string.book_detail_unit, bean.getContent().getContent()));
                holder.setText(R.id.comment_count_tv,
                        getContext().getString(R.string.text_comment_count, bean.getContent().getComment()));
                holder.setText(R.id.month_ticket_count_tv,
                        getContext().getString(R.string.month_ticket_count_unit, bean.getContent().getNum()));
                ImageLoader.loadImage(getContext(), bean.getContent().getImage(), holder.getView(R.id.iv_cover));
            }
            break;
            case 1: {
                // In this ad row the description goes into the book-name slot and the title goes
                // into the desc slot.
                NativeUnifiedADData adBean = bean.getGdtNativeExpressADView();
                holder.setText(R.id.book_name_tv,
                        adBean.getDesc());
                holder.setText(R.id.desc_tv,
                        adBean.getTitle());
                List<ImageView> imageViews = new ArrayList<>();
                List<View> clickableViews = new ArrayList<>();
                List<View> clickView = new ArrayList<>();
                // The row root is the only clickable view handed to the SDK, so a tap anywhere on
                // the row counts as a click on the ad.
                clickableViews.add(holder.getView(R.id.cl_ad_root));
                // For pattern types 1, 3 and 4 the SDK draws its own image into the cover view.
                // For any other type imageViews stays empty, and the icon URL is loaded below
                // instead.
                if (adBean.getAdPatternType() == 1 || adBean.getAdPatternType() == 4) {
                    System.out.println("msg = " + adBean.getIconUrl());
                    imageViews.add(holder.getView(R.id.iv_cover));
                } else if (adBean.getAdPatternType() == 3) {
                    imageViews.add(holder.getView(R.id.iv_cover));
                }
                // bindAdToView needs the NativeAdContainer from the row, so
                // item_month_ticket_rank_gdt_ad must contain native_ad_container.
                NativeAdContainer nativeAdContainer = holder.getView(R.id.native_ad_container);
                FrameLayout.LayoutParams clickParam = new FrameLayout.LayoutParams(0, 0);
                adBean.bindAdToView(getContext(), nativeAdContainer, clickParam, clickableViews, clickView);//绑定广告点击事件
                // bindImageViews runs only when at least one view was collected. Otherwise the
                // icon URL is loaded if there is one. If neither applies, the cover keeps whatever
                // image the recycled view already had.
                if (!imageViews.isEmpty()) {
                    //绑定广告图片列表
                    adBean.bindImageViews(imageViews, 0);
                } else if (!TextUtils.isEmpty(adBean.getIconUrl())) {
                    ImageLoader.loadImage(getContext(), adBean.getIconUrl(),
                            holder.getView(R.id.iv_cover));
                }
            }
            break;
            case 2: {
                // Any exception while binding this row is printed and swallowed, and the row is
                // left partly filled. This includes a ClassCastException when the stored response
                // is not an XAdNativeResponse.
                try {
                    XAdNativeResponse adItemData = (XAdNativeResponse) bean.getBdNativeResponse();
                    // 标题
                    holder.setText(R.id.book_name_tv,
                            adItemData.getTitle());
                    // 描述
                    holder.setText(R.id.desc_tv,
                            adItemData.getDesc());
                    // multiPicUrls is a raw List, so its first element is cast to String when it
                    // is used.
                    List multiPicUrls = adItemData.getMultiPicUrls();

                    //优先大图，其次多图首张，最后图标
                    if (!TextUtils.isEmpty(adItemData.getImageUrl())) {
                        ImageLoader.loadImage(getContext(), adItemData.getImageUrl(),
                                holder.getView(R.id.iv_cover));
                        System.out.println("msg = p1:" + adItemData.getImageUrl());
                    } else if (multiPicUrls != null && multiPicUrls.size() > 0) {
                        ImageLoader.loadImage(getContext(), (String) multiPicUrls.get(0),
                                holder.getView(R.id.iv_cover));
                        System.out.println("msg = p3:" + (String) multiPicUrls.get(0));
                    } else if (!TextUtils.isEmpty(adItemData.getIconUrl())) {
                        System.out.println("msg = p0:" + adItemData.getIconUrl());
                        ImageLoader.loadImage(getContext(), adItemData.getIconUrl(),
                                holder.getView(R.id.iv_cover));
                    }
                    int adActionType = adItemData.getAdActionType(); //2:下载
                    // isDownloadType is true only when the action type is 2 and the app version,
                    // publisher, privacy link and permission link are all non-empty. Here it is
                    // only logged.
                    boolean isDownloadType = (adActionType == 2)
                            && !TextUtils.isEmpty(adItemData.getAppVersion())
                            && !TextUtils.isEmpty(adItemData.getPublisher())
                            && !TextUtils.isEmpty(adItemData.getAppPrivacyLink())
                            && !TextUtils.isEmpty(adItemData.getAppPermissionLink());

                    System.out.println("msg = is download ad " + isDownloadType);
                    // Only the outer RelativeLayout is registered as a click view, and
                    // creativeViews stays empty.
                    ArrayList<View> clickViews = new ArrayList<View>();
                    ArrayList<View> creativeViews = new ArrayList<View>();
                    RelativeLayout rl = (RelativeLayout) holder.getView(R.id.native_outer_view);
                    clickViews.add(rl);
                    // Taps on native_outer_view are reported to BdAdInteractionListener, which is
                    // built with this adapter and the response. The privacy listener is built with
                    // this adapter.
                    adItemData.registerViewForInteraction(rl, clickViews, creativeViews,
                            new BdAdInteractionListener(this, adItemData)
                    );
                    adItemData.setAdPrivacyListener(new BdAdPrivacyListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }
}
