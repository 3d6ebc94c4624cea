/*
 * Binds recommended books to list rows by loading each book's cover image and setting its name. It
 * supports load-more through the adapter library's LoadMoreModule and, unlike the comment
 * adapters, registers no child click views, so only whole-row clicks are available to the host.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.DetailRecommendBookEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class BookDetailRecommendBookAdapter extends BaseQuickAdapter<DetailRecommendBookEntity.DetailRecommendBook, BaseViewHolder>
        implements LoadMoreModule {

    public BookDetailRecommendBookAdapter(@Nullable List<DetailRecommendBookEntity.DetailRecommendBook> data) {
        // Rows inflate item_book_detail_recommend_book; a null list is passed on to the base
        // adapter unchanged.
        super(R.layout.item_book_detail_recommend_book, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailRecommendBookEntity.DetailRecommendBook detailRecommendBook) {
        ImageLoader.load(getContext(), detailRecommendBook.getImage(), (ImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.book_name_tv, detailRecommendBook.getName());
    }
}
