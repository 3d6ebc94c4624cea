/*
 * Gives the first user two notes on book 1 and opens My Notes from the mine tab, where the two
 * notes form one book row. Tapping that row opens a bottom popup, which the test finds by walking
 * up the view tree. One note is deleted there, and the other note's share card is opened. Results
 * at the server are checked through the seed's notes array and the server log. WeChat is installed
 * before the Host is created so the card's WeChat button can be tested.
 */
package com.evsaro.night.reader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.home.mine.MineFragment;
import com.evsaro.night.reader.module.home.mine.MyNotesActivity;
import com.evsaro.night.reader.module.home.mine.MyNotesDetailActivity;
import com.evsaro.night.reader.popup.NoteDetailListBottomPopup;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * The notes grouped by book; the popup deletes a note at the server; the share card of the
 * other shows it with a QR code of the server's link; sharing to WeChat reports the share task.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyNotesTest {

    /**
     * Builds one seed note with the given id and content; book_id is always "1", so every note
     * made here belongs to the same book.
     */
    private static JsonObject note(String id, String content) {
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("book_id", "1");
        note.addProperty("content", content);
        return note;
    }

    @Test
    public void deleteOneShareTheOther() throws Exception {
        JsonObject seed = StandInServer.seed();
        JsonArray notes = new JsonArray();
        notes.add(note("n1", "夜色渐深"));
        notes.add(note("n2", "雾从海面升起"));
        seed.getAsJsonArray("users").get(0).getAsJsonObject().add("notes", notes);
        StandInServer server = Host.serve(seed);
        Host.installWeChat();
        Host host = new Host();
        MineFragment mine = host.mine(server);
        mine.requireView().findViewById(R.id.ll_remark).performClick();
        MyNotesActivity notesScreen = (MyNotesActivity) host.run(1000);
        assertEquals(1, notesScreen.notesAdapter.getData().size());
        // Both notes on book 1 fold into one adapter row, whose count is 2.
        assertEquals(2, notesScreen.notes.get(0).getCount_note_id());

        notesScreen.binding.notesRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(1000);
        android.view.ViewParent view = Host.find(R.id.rv_book).getParent();
        // Climbs the parents of rv_book until it reaches the popup, so the test can reach the
        // popup's adapter and recycler.
        while (!(view instanceof NoteDetailListBottomPopup)) {
            view = view.getParent();
        }
        NoteDetailListBottomPopup popup = (NoteDetailListBottomPopup) view;
        assertEquals(2, popup.adapter.getData().size());
        // Row 0 is n1, so n1 is deleted.
        popup.bookRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        host.run(500);
        assertEquals(1, popup.adapter.getData().size());
        // The seed array itself has shrunk to one note, so the server removed n1 from it.
        assertEquals(1, notes.size());

        // Only n2 is left, so the share card shows its content and link.
        popup.bookRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_share).performClick();
        MyNotesDetailActivity card = (MyNotesDetailActivity) host.run(1000);
        assertEquals("雾从海面升起", card.binding.contentTextView.getText().toString());
        Bitmap qr = ((BitmapDrawable) card.binding.qrImage.getDrawable()).getBitmap();
        // Copies the QR bitmap into ARGB ints, row by row with the width as stride, because
        // zxing's RGBLuminanceSource reads that layout before binarizing and decoding.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.url() + "/share/note/n2", link);

        // The WeChat share should make the server log a setUserTask call ending in type=3.
        card.findViewById(R.id.iv_wx).performClick();
        host.run(500);
        assertTrue(server.log().stream().anyMatch(line -> line.contains("setUserTask") && line.endsWith("type=3")));
    }
}
