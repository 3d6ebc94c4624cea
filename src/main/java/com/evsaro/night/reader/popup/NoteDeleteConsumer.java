/*
 * Processes the server reply to deleting one note shown in a NoteDetailListBottomPopup. On code 1
 * it removes the row, toasts success and, when a listener is set, decrements the note count of the
 * matching entry in the listener activity's outer list. That entry is removed at zero, and the
 * empty state is shown once the outer list is empty. The popup closes when its own list runs out;
 * any other code just toasts the server message.
 */
package com.evsaro.night.reader.popup;

import com.kingja.loadsir.core.LoadService;
import com.evsaro.night.reader.entity.BaseEntity;
import com.sousou.night.reader.R;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

import app.mine.listener.NoteListCallback;

import loadcallback.EmptyCallback;

public class NoteDeleteConsumer implements Consumer {

    public final NoteDetailListBottomPopup popup;
    public final int position;

    /**
     * Row index in the popup's adapter, captured when the delete was issued; it must still point
     * at the same row when the reply arrives.
     */
    public NoteDeleteConsumer(NoteDetailListBottomPopup popup, int i) {
        this.popup = popup;
        position = i;
    }

    @Override
    public void accept(Object o) {
        BaseEntity result = (BaseEntity) o;
        if (result.getCode() == 1) {
            popup.adapter.removeAt(position);
            ToastUtil.show(popup.context.getString(R.string.hint_detail_delete_note_success));
            NoteDetailListBottomPopup.Listener listener = popup.listener;
            if (listener != null) {
                // Decrease the note count of the item in the outer list; drop it when no notes remain
                int itemPosition = popup.position;
                // The cast requires the listener to be a NoteListCallback; any other Listener
                // implementation throws ClassCastException here.
                NoteListCallback handler = (NoteListCallback) listener;
                handler.activity.notes.get(itemPosition).setCount_note_id(handler.activity.notes.get(itemPosition).getCount_note_id() - 1);
                handler.activity.notesAdapter.notifyItemChanged(itemPosition);
                // For example, an entry with count 1 drops to 0 and is removed from the outer
                // adapter.
                if (handler.activity.notes.get(itemPosition).getCount_note_id() == 0) {
                    handler.activity.notesAdapter.removeAt(itemPosition);
                }
                try {
                    if (handler.activity.notes.size() == 0) {
                        LoadService loadService = handler.activity.loadService;
                        if (loadService != null) {
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (popup.adapter.getData().size() == 0) {
                popup.dismiss();
            }
        } else {
            ToastUtil.show(result.getMsg());
        }
    }
}
