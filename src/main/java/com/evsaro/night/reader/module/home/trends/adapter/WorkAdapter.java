/*
 * Lists an author's popular works in layout_work_list rows. It binds cover, branch, name, content,
 * heat and follow count from each Popular item, plus an author name held on the adapter.
 */
package com.evsaro.night.reader.module.home.trends.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class WorkAdapter extends BaseQuickAdapter<TrendsAuthorHomeEntity.Popular, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Not set by the constructor, so it stays null until assigned from outside; convert formats
     * whatever it holds into every row's author line.
     */
    public String authorName;

    public WorkAdapter(@Nullable List<TrendsAuthorHomeEntity.Popular> data) {
        super(R.layout.layout_work_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TrendsAuthorHomeEntity.Popular item) {
        ImageLoader.load(getContext(), item.getImage(),
                (ImageView) holder.getView(R.id.iv_cover));
        // This corner shows the branch field, where the other book adapters show save time.
        holder.setText(R.id.tv_right, item.getBranch());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_author,
                getContext().getString(R.string.author_name, authorName));
        holder.setText(R.id.tv_content,
                getContext().getString(R.string.book_detail_unit, item.getContent()));
        holder.setText(R.id.tv_heat, item.getAmount());
        holder.setText(R.id.tv_msg, item.getFollow());
    }
}
