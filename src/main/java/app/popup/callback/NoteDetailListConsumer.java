/*
 * Handles the note-list response for the bottom popup. Code 1 passes the returned data to the
 * popup adapter's setList. Any other code shows the server message as a toast and does not touch
 * the adapter.
 */
package app.popup.callback;

import com.evsaro.night.reader.entity.NoteListEntity;
import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;

import io.reactivex.functions.Consumer;

import toast.ToastUtil;

public class NoteDetailListConsumer implements Consumer<NoteListEntity> {

    private final NoteDetailListBottomPopup noteDetailPopup;

    public NoteDetailListConsumer(NoteDetailListBottomPopup noteDetailPopup) {
        this.noteDetailPopup = noteDetailPopup;
    }

    @Override
    public void accept(NoteListEntity noteListEntity) {
        if (noteListEntity.getCode() == 1){
          noteDetailPopup.adapter.setList(noteListEntity.getData());
        } else {
            ToastUtil.show(noteListEntity.getMsg());
        }
    }
}
