/*
 * Binds recommended books into rows of cover, name and a play button. Each row's icon is pause or
 * play depending on whether its position equals playingPosition. Taps on the play button and on
 * the cover are routed as child clicks to whatever child-click listener the owner registers.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.PlayListRecommendBookEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

/**
 * Recommended books with a play button each; the row at playingPosition shows pause, -1 marks none.
 */
public class BookPlayAdapter extends BaseQuickAdapter<PlayListRecommendBookEntity.PlayListRecommendBook, BaseViewHolder> {

    /**
     * A plain field, so changing it redraws nothing; rows pick up the new value only when they are
     * bound again, for example after a notify call.
     */
    public int playingPosition = -1;

    public BookPlayAdapter(@Nullable List<PlayListRecommendBookEntity.PlayListRecommendBook> data) {
        super(R.layout.item_book_play, data);
        addChildClickViewIds(R.id.iv_play, R.id.iv_book_cover);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlayListRecommendBookEntity.PlayListRecommendBook book) {
        ImageLoader.load(getContext(), book.getImage(), (ImageView) helper.getView(R.id.iv_book_cover));
        helper.setText(R.id.tv_book_name, book.getName());
        // getItemPosition finds the book's index in the data list, so with playingPosition 2 only
        // the third row shows pause and every other row shows play.
        helper.setImageResource(R.id.iv_play, getItemPosition(book) == playingPosition ? R.mipmap.ic_round_white_pause : R.mipmap.ic_round_white_play);
    }
}
