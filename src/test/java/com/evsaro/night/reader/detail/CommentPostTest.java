/*
 * Runs the write-a-comment flow and then the reply flow from book 5's comment list, against a
 * seeded server. It checks each step both on screen and in the server's request log. The list
 * activity stays open under the writing page, so after that page closes the same list object is
 * polled until it reloads to four comments. The new comment's detail page then takes a reply
 * through an input that Host.find locates, rather than detail.
 */
package com.evsaro.night.reader.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.Host;
import com.evsaro.night.reader.module.detail.BookCommentListActivity;
import com.evsaro.night.reader.module.detail.CommentBookActivity;
import com.evsaro.night.reader.module.detail.CommentDetailActivity;
import com.google.gson.JsonObject;
import com.sousou.night.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppPrefs;
import server.StandInServer;
import user.UserManager;

/**
 * An empty comment shows the field's hint; a comment written with four stars is sent as
 * "8", closes the writing page and shows first in the reloaded list; opened, it takes a reply, which
 * the reloaded replies show.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPostTest {

    @Test
    public void commentThenReply() throws Exception {
        JsonObject seed = StandInServer.seed();
        StandInServer server = Host.serve(seed);
        UserManager.getInstance().saveToken(Host.login(server, "13800000001"));
        AppPrefs.getInstance().put("user_agree_privacy", true);
        Host host = new Host();
        host.launch(3500);
        ARouter.getInstance().build("/book/comment/list").withString("bookId", "5").navigation();
        BookCommentListActivity list = (BookCommentListActivity) host.until(() -> host.front() instanceof BookCommentListActivity, 2000);
        host.until(() -> list.adapter.getData().size() == 3, 2000);

        list.actionBarBinding.textRight.performClick();
        CommentBookActivity write = (CommentBookActivity) host.until(() -> host.front() instanceof CommentBookActivity, 2000);
        // The first submit has no content, so the field's hint comes back as a toast and no
        // request is sent.
        write.actionBarBinding.textRight.performClick();
        assertEquals("说说你对这本书的看法吧", Host.toast());
        write.binding.ratingBar.setRating(4);
        write.binding.edContent.setText("很好听");
        write.actionBarBinding.textRight.performClick();
        host.until(() -> write.isDestroyed(), 2000);
        // The server log writes the form fields as key=value pairs. Matching star=8 and the
        // content together ties the rating of 4 and the text to one request.
        assertTrue(server.log().stream().anyMatch(line -> line.contains("/api/addComment") && line.contains("star=8 content=很好听")));
        // The list reloads from 3 to 4 comments, and the new comment is first.
        host.until(() -> list.adapter.getData().size() == 4, 2000);
        assertEquals("很好听", list.adapter.getData().get(0).getText());

        // The first data row is offset by the header count, as in the list test.
        list.adapter.getRecyclerView().findViewHolderForAdapterPosition(list.adapter.getHeaderLayoutCount()).itemView.performClick();
        CommentDetailActivity detail = (CommentDetailActivity) host.until(() -> host.front() instanceof CommentDetailActivity, 2000);
        host.run(500);
        // A new comment starts with no replies.
        assertEquals(0, detail.replyAdapter.getData().size());
        detail.findViewById(R.id.cl_bottom).performClick();
        // The reply field appears only after the tap, so the test waits 300 ms and then searches
        // for it through Host.find.
        host.run(300);
        EditText reply = (EditText) Host.find(R.id.et_comment);
        reply.setText("谢谢");
        // The send action from the keyboard is what submits the reply.
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        host.until(() -> detail.replyAdapter.getData().size() == 1, 2000);
        assertEquals("谢谢", detail.replyAdapter.getData().get(0).getText());
    }
}
