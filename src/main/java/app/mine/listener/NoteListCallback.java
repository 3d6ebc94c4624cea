/*
 * Implements the note detail list popup's listener and holds the MyNotesActivity it was built with
 * in a final field. No listener methods are overridden here.
 */
package app.mine.listener;

import com.evsaro.night.reader.module.home.mine.MyNotesActivity;
import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;

public class NoteListCallback implements NoteDetailListBottomPopup.Listener {
    public final MyNotesActivity activity;

    public NoteListCallback(MyNotesActivity activity) {
        this.activity = activity;
    }
}
