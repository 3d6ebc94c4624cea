/*
 * Drives the 文稿 page of the play detail through a text selection and the copy item of the
 * selection menu, then checks the note the server stored. The server is built from a seed
 * JsonObject that the test keeps in a local. Once the addNote request shows in the server log, the
 * test reads the new note from that same seed object. SelectionMode is a minimal ActionMode that
 * only records whether the page finished it.
 */
package com.evsaro.night.reader.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookDocFragment;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import server.StandInServer;
import user.UserManager;

/**
 * Text selected on the 文稿 page and saved with the selection menu's copy item reaches the
 * server as a note of the book.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /** The system's selection mode, as far as the page's menu handling uses it. */
    private static final class SelectionMode extends ActionMode {
        /**
         * Only finish() sets this. The assertion after the copy click expects it true, so the
         * page's callback must close the selection mode itself.
         */
        boolean finished;

        @Override public void setTitle(CharSequence title) { }
        @Override public void setTitle(int resId) { }
        @Override public void setSubtitle(CharSequence subtitle) { }
        @Override public void setSubtitle(int resId) { }
        @Override public void setCustomView(View view) { }
        @Override public void invalidate() { }
        @Override public void finish() { finished = true; }
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
        @Override public MenuInflater getMenuInflater() { return null; }
    }

    @Test
    public void selectedTextIsSavedAsANote() throws Exception {
        // Kept in a local so the note written on the server side can be read back from it after
        // the request.
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        Host.audio(server, 60000, "101");
        Host host = new Host();
        PlayDetailActivity play = host.play(server);
        // The content text is filled only after the chapter detail loads, so the selection below
        // has to wait for it, for up to 2000 ms.
        host.until(() -> play.bookDocFragment.chapterDetail != null, 2000);
        // Page 1 of the view pager holds the 文稿 page. Passing false skips the scroll animation,
        // and the 500 ms run lets the page lay out.
        play.binding.viewPager.setCurrentItem(1, false);
        host.run(500);

        BookDocFragment doc = play.bookDocFragment;
        // Selects characters 0 to 4, end exclusive, so the note's content must equal the first
        // four characters of the chapter text.
        Selection.setSelection((Spannable) doc.contentText.getText(), 0, 4);
        SelectionMode mode = new SelectionMode();
        // Calls the page's custom selection callback directly with the copy item's id, as the
        // system does when that item is tapped.
        doc.contentText.getCustomSelectionActionModeCallback().onActionItemClicked(mode, new RoboMenuItem(R.id.menu_copy));
        // The request is asynchronous, so the test polls the server log for the addNote path
        // before reading the seed; the extra 300 ms lets the page handle the answer.
        host.until(() -> server.log().stream().anyMatch(line -> line.contains("/api/addNote")), 2000);
        host.run(300);
        assertTrue(mode.finished);
        // Takes the first note of the seed's first user; only one login happens in this test, so
        // that note is the one just added.
        JsonObject note = seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("notes").get(0).getAsJsonObject();
        assertEquals("夜色渐深", note.get("content").getAsString());
        assertEquals("1", note.get("book_id").getAsString());
    }
}
