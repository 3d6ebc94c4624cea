/*
 * Bottom sheet listing the entries of one note for a book, with delete and open buttons on each
 * row. The constructor only stores its arguments. onCreate binds the views, wires the row buttons,
 * then requests the first page of entries, whose result goes to NoteDetailListConsumer with this
 * popup. Delete calls the API with the note id and the row's entry id and hands the row position
 * to NoteDeleteConsumer. Share navigates to the note detail route instead.
 */
package com.evsaro.night.reader.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaro.night.reader.entity.NoteListEntity;
import com.evsaro.night.reader.popup.adapter.NoteListAdapter;
import com.sousou.night.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.popup.callback.NoteDetailListConsumer;
import app.popup.callback.NoteDetailListErrorConsumer;
import app.popup.callback.NoteDetailPopupErrorConsumer;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class NoteDetailListBottomPopup extends BaseBottomPopupView {
    public RecyclerView bookRecycler;
    public TextView bookNameText;
    public Listener listener;
    public Context context;
    public String bookName;
    public int position;
    public String noteId;
    public NoteListAdapter adapter;
    /**
     * Page size for the list request; onCreate asks for offset 0 with this size, so it asks for
     * the first 20 entries.
     */
    public int pageSize = 20;
    /**
     * Backing list handed to the adapter in onCreate; it starts empty.
     */
    public List<NoteListEntity.NoteList> notes = new ArrayList<>();

    public NoteDetailListBottomPopup(@NonNull Context context,
                                     String noteId,
                                     String bookName,
                                     int position,
                                     Listener listener) {
        super(context);
        this.context = context;
        this.position = position;
        this.noteId = noteId;
        this.bookName = bookName;
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of screen height; a 2000 px screen gives 1700 px, and the cast
        // drops any fraction.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_note_detail_list;
    }

    @Override
    public void onCreate() {
        // All view work is done here, after the layout from getImplLayoutId is in place, rather
        // than in the constructor.
        bookNameText = (TextView) findViewById(R.id.tv_book_name);
        bookRecycler = (RecyclerView) findViewById(R.id.rv_book);
        bookRecycler.setLayoutManager(new LinearLayoutManager(context));
        bookNameText.setText(bookName);
        adapter = new NoteListAdapter(notes);
        bookRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Inside this listener the parameters adapter and position hide the fields of the
                // same name. The popup's adapter is therefore reached through the qualified this,
                // and position is the index of the tapped row.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        String noteDetailId = NoteDetailListBottomPopup.this.adapter.getData().get(position).getId();
                        // Nothing is removed from the list here; NoteDeleteConsumer gets the row
                        // index. noteId is the field, the id of the whole note, paired with the
                        // row's own entry id.
                        NoteDetailListBottomPopup.this.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                                .create(ApiService.class)
                                .deleteNoteDetail(noteId, noteDetailId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new NoteDeleteConsumer(NoteDetailListBottomPopup.this, position),
                                        new NoteDetailPopupErrorConsumer(NoteDetailListBottomPopup.this)));
                        break;
                    case R.id.iv_share:
                        String detailId = NoteDetailListBottomPopup.this.adapter.getData().get(position).getId();
                        ARouter.getInstance()
                                .build("/mine/my/notes/detail")
                                .withString("noteId", noteId)
                                .withString("noteDetailId", detailId)
                                .navigation();
                        break;
                }
            }
        });
        // The list stays empty until this first request answers. The consumer receives the popup,
        // so it can reach the public notes and adapter fields.
        addDisposable(ServiceFactory.getInstance()
                .getService("http://203.0.113.10:9085/")
                .create(ApiService.class)
                .getNoteDetailList(noteId, 0, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoteDetailListConsumer(this), new NoteDetailListErrorConsumer(this)));
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface Listener {

    }

}
