/*
 * Supplies banner pages from recommendation entries. onCreateHolder inflates the banner page into
 * a SubscribeBookHolder, and onBindView casts the holder and data back to their concrete types to
 * fill the cover, name, content and author. BannerAdapter is used raw, so both casts depend on the
 * constructor receiving SubscribeRecommend items and on onCreateHolder returning this holder type.
 */
package com.evsaro.night.reader.module.home.subscribe.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsaro.night.reader.entity.SubscribeRecommendListEntity;
import com.evsaro.night.reader.module.home.subscribe.holder.SubscribeBookHolder;
import com.sousou.night.reader.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

/**
 * @Description 轮播
 */

public class SubscribeBannerAdapter extends BannerAdapter {

    public SubscribeBannerAdapter(List<SubscribeRecommendListEntity.SubscribeRecommend> data) {
        super(data);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the page gets proper layout params, but does not attach it, because
        // the banner adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subscribe_banner, parent, false);
        return new SubscribeBookHolder(inflate);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        SubscribeBookHolder bookHolder = (SubscribeBookHolder) holder;
        SubscribeRecommendListEntity.SubscribeRecommend recommend = (SubscribeRecommendListEntity.SubscribeRecommend) data;
        ImageLoader.load(bookHolder.itemView.getContext(), recommend.getImage(), bookHolder.coverImage);
        bookHolder.nameText.setText(recommend.getName());
        bookHolder.descText.setText(recommend.getContent());
        // Prefixes the author name with a fixed label.
        bookHolder.authorText.setText("作者：" + recommend.getUser_name());
    }
}
