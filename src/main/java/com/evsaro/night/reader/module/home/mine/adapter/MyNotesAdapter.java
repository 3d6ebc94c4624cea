/*
 * Binds each book that has notes into a row showing its cover, its name and a note count, and
 * supports loading more rows.
 */
package com.evsaro.night.reader.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.NoteEntity;
import com.sousou.night.reader.R;

import java.util.List;

import image.ImageLoader;

public class MyNotesAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MyNotesAdapter(@Nullable List<NoteEntity.NoteInfo> data) {
        super(R.layout.item_my_note, data);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter type is raw, so items arrive as Object. They must be NoteEntity.NoteInfo, or
        // this cast throws.
        NoteEntity.NoteInfo noteInfo = (NoteEntity.NoteInfo) item;
        // The count from getCount_note_id fills the text_detail_note_count format string.
        helper.setText(R.id.note_count_tv, getContext().getString(R.string.text_detail_note_count, noteInfo.getCount_note_id()));
        helper.setText(R.id.book_name_tv, noteInfo.getName());
        ImageLoader.loadImage(getContext(),
                noteInfo.getImage(), helper.getView(R.id.iv_book_cover));
    }

}
