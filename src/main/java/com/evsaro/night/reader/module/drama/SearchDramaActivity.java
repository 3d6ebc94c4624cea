/*
 * Searches dramas through the drama SDK's service by name and shows paged results in a list.
 * Pressing Enter with non-blank text starts page 1, and scrolling to the end asks the load-more
 * module for the next page under the same keyword. Page 1 replaces the list, later pages append to
 * it, a short page ends paging, and an empty first page shows an empty view. Tapping an item
 * routes to /drama/detail with the drama's id and episode index. DramaPlayEvent updates the
 * matching item's index, so a later tap opens at the episode last played.
 */
package com.evsaro.night.reader.module.drama;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.common.base.BaseActivity;
import com.sousou.night.reader.R;
import com.evsaro.night.reader.databinding.ActivitySearchDramaBinding;
import com.evsaro.night.reader.event.DramaPlayEvent;
import com.evsaro.night.reader.module.drama.adapter.DramaCollectionAdapter;
import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;
import toast.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/drama/search")
public class SearchDramaActivity extends BaseActivity<SearchViewModel, ActivitySearchDramaBinding> implements View.OnClickListener {

    /**
     * Sent as the request size and also used to spot the last page, which is any page returned
     * with fewer items.
     */
    public static final int pageSize = 20;

    private DramaCollectionAdapter adapter;
    private View emptyView;
    /**
     * 1-based page number; Enter resets it to 1, and load-more raises it.
     */
    private int pageIndex = 1;
    /**
     * Text of the current search, captured when page 1 is requested and reused by every later
     * page.
     */
    private String keyword = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_drama;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        enableEventBus(true);
        binding.setClickListener(this);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DramaCollectionAdapter(new ArrayList<>());
        binding.rvData.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads id and index from the adapter's live data, so the index reflects any
                // update made by onDramaPlayEvent.
                ARouter.getInstance().build("/drama/detail")
                        .withLong("id", SearchDramaActivity.this.adapter.getData().get(position).id)
                        .withInt("dramaIndex", SearchDramaActivity.this.adapter.getData().get(position).index)
                        .navigation(SearchDramaActivity.this, new AppPrefs(3));
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request. It is lowered again when the request fails.
                pageIndex++;
                searchDrama2();
            }
        });



        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //是回车键则执行搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank or whitespace-only input shows a toast instead of searching, because
                    // the text is trimmed first.
                    if (!TextUtils.isEmpty(binding.etSearch.getEditableText().toString().trim())) {
                        pageIndex = 1;
                        searchDrama2();
                    } else {
                        ToastUtil.showToast("请输入短剧名称");
                    }

                }
                // Returning false lets the key event still reach the EditText's normal handling.
                return false;
            }
        });

        requestSearchFocus();

    }

    private void requestSearchFocus() {
        // The 200 ms delay lets the window settle before focus is taken; the isFinishing check
        // skips the work if the activity is closing by then.
        binding.etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    binding.etSearch.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                    inputManager.showSoftInput(binding.etSearch, 1);
                }
            }
        }, 200);
    }


    private void searchDrama2() {
        // The query is read from the field for the first page only. Load-more reuses the text of
        // the first page, whatever the field holds now.
        if (pageIndex == 1) {
            keyword = binding.etSearch.getEditableText().toString().trim();
        }
        DJXSdk.service().searchDrama(keyword, true, pageIndex, pageSize, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
            @Override
            public void onSuccess(List<? extends DJXDrama> data, @Nullable DJXOthers others) {
                // pageIndex is read when the callback runs, so it reflects the page just requested
                // unless another request changed it meanwhile.
                if (pageIndex == 1) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }
                // A page shorter than pageSize ends loading, and a full page completes it.
                // With 40 results, page 3 comes back with 0 items before loading ends.
                if (data.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only an empty first page counts as no results; an empty later page just ends
                // paging and keeps what is shown.
                if (pageIndex == 1 && data.size() == 0) {
                    showEmptyResult();
                }
            }

            @Override
            public void onError(@NonNull DJXError error) {
                // A failed first page leaves the list as it was and shows no message; a failed
                // later page restores the page number so the retry asks for the same page.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * Clears old results before attaching the empty view, and inflates that view only once,
     * reusing it for later empty searches.
     */
    private void showEmptyResult() {
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            emptyView = LayoutInflater.from(SearchDramaActivity.this).inflate(R.layout.layout_callback_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText("暂无相关短剧");
        }
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaPlayEvent(DramaPlayEvent event) {
        // Finds the first item whose id matches the event, sets its index, and refreshes only that
        // row; an id not in the list changes nothing.
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).id == event.id) {
                    adapter.getData().get(i).index = event.index;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
