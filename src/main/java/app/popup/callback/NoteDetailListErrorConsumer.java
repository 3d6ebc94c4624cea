package app.popup.callback;

import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;

import io.reactivex.functions.Consumer;

/**
 * Error callback for the note-detail list request: it takes the bottom popup in its constructor
 * and accepts any Throwable without acting on it.
 */
public class NoteDetailListErrorConsumer implements Consumer<Throwable> {

    public NoteDetailListErrorConsumer(NoteDetailListBottomPopup noteDetailListBottomPopup) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
