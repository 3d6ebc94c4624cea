/*
 * Binds playlist recommended books to list rows, loading each cover and setting its name. It
 * mirrors BookDetailRecommendBookAdapter but uses the PlayListRecommendBook entity and the
 * item_play_detail_recommend_book layout, and it registers no child click views.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class PlayDetailRecommendBookAdapter extends BaseQuickAdapter<PlayListRecommendBookEntity.PlayListRecommendBook, BaseViewHolder>
        implements LoadMoreModule {

    public PlayDetailRecommendBookAdapter(@Nullable List<PlayListRecommendBookEntity.PlayListRecommendBook> data) {
        super(R.layout.item_play_detail_recommend_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlayListRecommendBookEntity.PlayListRecommendBook detailRecommendBook) {
        // Cover and name are both set on every bind, so a recycled row shows only the current
        // book's data.
        ImageLoader.load(getContext(), detailRecommendBook.getImage(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.book_name_tv, detailRecommendBook.getName());
    }
}
