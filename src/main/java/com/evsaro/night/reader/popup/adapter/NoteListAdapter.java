/*
 * Binds one book's notes into rows of note text, with delete and share icons registered as child
 * clicks for the owner to handle.
 */
package com.evsaro.night.reader.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsaro.night.reader.entity.NoteListEntity;
import com.sousou.night.reader.R;

import java.util.List;

/**
 * The notes of one book in the note list popup: text, delete and share.
 */
public class NoteListAdapter extends BaseQuickAdapter<NoteListEntity.NoteList, BaseViewHolder> {

    public NoteListAdapter(@Nullable List<NoteListEntity.NoteList> data) {
        super(R.layout.item_note_list, data);
        // Child clicks reach the owner's listener only if it registers one.
        addChildClickViewIds(R.id.iv_delete, R.id.iv_share);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoteListEntity.NoteList note) {
        helper.setText(R.id.tv_content, note.getContent());
    }
}
