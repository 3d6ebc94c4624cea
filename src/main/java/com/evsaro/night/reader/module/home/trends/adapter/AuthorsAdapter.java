/*
 * Shows authors as avatar, name and a count badge. It registers the whole item as a child-click
 * target, so taps anywhere on a row reach the adapter's child-click listener.
 */
package com.evsaro.night.reader.module.home.trends.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.TrendsAuthorListEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class AuthorsAdapter extends BaseQuickAdapter<TrendsAuthorListEntity.AuthorInfo, BaseViewHolder>
        implements LoadMoreModule {

    public AuthorsAdapter(@Nullable List<TrendsAuthorListEntity.AuthorInfo> data) {
        super(R.layout.item_trends_author_child, data);
        addChildClickViewIds(R.id.item_author);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TrendsAuthorListEntity.AuthorInfo item) {
        // The badge shows only for a non-empty count other than "0": "3" shows, while null, "" and
        // "0" hide it. The text is set on the next line either way.
        holder.setVisible(R.id.tv_num, !TextUtils.isEmpty(item.getNum()) && !"0".equals(item.getNum()));
        holder.setText(R.id.tv_num, item.getNum());
        ImageLoader.load(getContext(), item.getUser_avatar(),
                (ImageView) holder.getView(R.id.iv_author));
        holder.setText(R.id.tv_name, item.getUser_name());
    }
}
