/*
 * Binds each followed author's name, signature and avatar into a list row. Taps on the avatar and
 * the tv_attention view are reported as child clicks.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.FavAuthorsEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class FavAuthorsAdapter extends BaseQuickAdapter<FavAuthorsEntity.AuthorInfo, BaseViewHolder> implements LoadMoreModule {

    public FavAuthorsAdapter(@Nullable List<FavAuthorsEntity.AuthorInfo> data) {
        super(R.layout.item_fav_authors, data);

        // Registering these ids lets the adapter's child click listener receive taps on these two
        // views separately from row clicks.
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.tv_attention);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, FavAuthorsEntity.AuthorInfo item) {
        FavAuthorsEntity.AuthorInfo info = (FavAuthorsEntity.AuthorInfo) item;
        helper.setText(R.id.tv_name, info.getUser_name());
        helper.setText(R.id.tv_content, info.getUser_sign());
        // The image is loaded with the adapter's context on every bind, so a recycled row shows
        // the new author's avatar.
        ImageLoader.loadImage(getContext(),
                info.getUser_avatar(), helper.getView(R.id.iv_avatar));
    }

}
