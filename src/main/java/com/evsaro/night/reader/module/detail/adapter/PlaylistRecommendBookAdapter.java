/*
 * Binds the playlist popup's recommended books into rows of cover image and name, with no click
 * views registered here.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.PlaylistRecommendEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

/**
 * The books recommended in the playlist popup: cover and name.
 */
public class PlaylistRecommendBookAdapter extends BaseQuickAdapter<PlaylistRecommendEntity.PlaylistRecommend, BaseViewHolder> {

    public PlaylistRecommendBookAdapter(@Nullable List<PlaylistRecommendEntity.PlaylistRecommend> data) {
        // The list may be null, as the annotation allows.
        super(R.layout.item_playlist_recommend_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlaylistRecommendEntity.PlaylistRecommend book) {
        // The image loads asynchronously into the cover view.
        ImageLoader.load(getContext(), book.getImage(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.book_name_tv, book.getName());
    }
}
