package app.popup.callback;

import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;

import io.reactivex.functions.Consumer;

/**
 * Error callback tied to the note-detail bottom popup: it takes the popup in its constructor and
 * accepts any Throwable without doing anything.
 */
public class NoteDetailPopupErrorConsumer implements Consumer<Throwable> {

    public NoteDetailPopupErrorConsumer(NoteDetailListBottomPopup noteDetailPopup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
