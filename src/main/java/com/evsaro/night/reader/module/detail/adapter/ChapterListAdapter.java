/*
 * Binds playlist chapters into rows showing the chapter name and a listen-progress label. The row
 * whose id equals chapterId is drawn in the primary colour and all others in black. The current
 * chapter can be swapped with setChapterId, but visible rows only change once they are rebound.
 */
package com.evsaro.night.reader.module.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.ChapterListEntity;
import com.sousou.night.reader.R;

import java.util.List;

/**
 * The playlist's chapters with their read percent; the chapter whose id is chapterId is shown in the
 * primary colour.
 */
public class ChapterListAdapter extends BaseQuickAdapter<ChapterListEntity.Chapter, BaseViewHolder> {

    /**
     * Compared with TextUtils.equals, so a null value highlights only a chapter whose id is also
     * null.
     */
    public String chapterId;

    public ChapterListAdapter(@Nullable List<ChapterListEntity.Chapter> data, String chapterId) {
        super(R.layout.item_playlist_chapter, data);
        this.chapterId = chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChapterListEntity.Chapter chapter) {
        helper.setText(R.id.tv_chapter_name, chapter.getName());
        // getColor(int) on Context needs API 23 or later.
        helper.setTextColor(R.id.tv_chapter_name, TextUtils.equals(chapter.getId(), chapterId) ? getContext().getColor(R.color.colorPrimary) : Color.BLACK);
        // Only exactly 100 shows the completed text; any other value, for example 45, is turned
        // into the string "45" and passed to the percent format.
        helper.setText(R.id.tv_read_percent, chapter.getReadPercent() == 100 ? getContext().getString(R.string.text_detail_listen_complete)
                : getContext().getString(R.string.text_local_listen_percent, String.valueOf(chapter.getReadPercent())));
    }
}
