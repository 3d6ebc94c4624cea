package com.evsaro.night.reader.popup;

import com.kingja.loadsir.core.LoadService;
import com.evsaro.night.reader.entity.BaseEntity;
import com.sousou.night.reader.R;

import io.reactivex.functions.Consumer;

import common.ToastUtil;

import note.NoteListDeleteHandler;

import state.EmptyCallback;

public class NoteDeleteConsumer implements Consumer {

    public final NoteDetailListBottomPopup popup;
    public final int position;

    public NoteDeleteConsumer(NoteDetailListBottomPopup popup, int i) {
        this.popup = popup;
        position = i;
    }

    @Override
    public void accept(Object o) {
        BaseEntity result = (BaseEntity) o;
        if (result.getCode() == 1) {
            popup.adapter.u(position);
            ToastUtil.show(popup.context.getString(R.string.hint_detail_delete_note_success));
            NoteDetailListBottomPopup.OnNoteDeleteListener listener = popup.listener;
            if (listener != null) {
                // Decrease the note count of the item in the outer list; drop it when no notes remain
                int itemPosition = popup.itemPosition;
                NoteListDeleteHandler handler = (NoteListDeleteHandler) listener;
                handler.fragment.adapter.a_4.get(itemPosition).setCount_note_id(handler.fragment.adapter.a_4.get(itemPosition).getCount_note_id() - 1);
                handler.fragment.adapter.notifyItemChanged(itemPosition);
                if (handler.fragment.adapter.a_4.get(itemPosition).getCount_note_id() == 0) {
                    handler.fragment.adapter.u(itemPosition);
                }
                try {
                    if (handler.fragment.adapter.a_4.size() == 0) {
                        LoadService loadService = handler.fragment.loadService;
                        if (loadService != null) {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (popup.adapter.a_4.size() == 0) {
                popup.d();
            }
        } else {
            ToastUtil.show(result.getMsg());
        }
    }
}
