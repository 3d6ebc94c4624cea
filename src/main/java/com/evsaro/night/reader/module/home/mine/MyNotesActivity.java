/*
 * Shows the user's notes as a paged list. Each request passes pageIndex and pageSize 20 to
 * viewModel.loadNotes: initData and retry use the current page, and load-more increments the page
 * first. Results come back through viewModel.noteList to a DataObserver built with this activity,
 * and row taps go to a SharedListTapHandler built with this activity.
 */
package com.evsaro.night.reader.module.home.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.SharedListTapHandler;
import app.observer.DataObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityMyNotesBinding;
import com.evsaro.night.reader.entity.NoteEntity;
import com.evsaro.night.reader.module.home.mine.adapter.MyNotesAdapter;
import com.evsaro.night.reader.module.home.mine.vm.MyNoteModel;
import com.sousou.night.reader.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/my/notes")
public class MyNotesActivity extends BaseActivity<MyNoteModel, ActivityMyNotesBinding> implements View.OnClickListener {

    public static final int INITIAL_PAGE = 0;
    /**
     * This is the page of the last note request. Nothing shown here resets it.
     */
    public int pageIndex = INITIAL_PAGE;
    public int pageSize = 20;
    public LoadService loadService;

    public List<NoteEntity.NoteInfo> notes;
    public MyNotesAdapter notesAdapter;

    @Override
    public void initData() {
        viewModel.loadNotes(pageIndex, pageSize);
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_my_note_title));
        binding.setClickListener(this);
        loadService = LoadSir.getDefault().register(binding.linearLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retry asks again for the current pageIndex, not the first page.
                viewModel.loadNotes(pageIndex, pageSize);
            }
        });
        // The adapter is built on this list, so the list must exist before the adapter is created.
        notes = new ArrayList<>();
        binding.notesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notesAdapter = new MyNotesAdapter(notes);
        binding.notesRecyclerView.setAdapter(notesAdapter);
        notesAdapter.setOnItemClickListener(new SharedListTapHandler(this));
        notesAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The first load-more after page 0 requests page 1.
                pageIndex++;
                viewModel.loadNotes(pageIndex, pageSize);
            }
        });
        notesAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // The note list is observed only after the adapter exists, so the observer starts with the
        // adapter already in place.
        viewModel.noteList.observe(this, new DataObserver(this));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_notes;
    }

    @Override
    public void onClick(View v) {

    }
}
