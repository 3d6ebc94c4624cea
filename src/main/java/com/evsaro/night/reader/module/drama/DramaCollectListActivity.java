/*
 * Shows the user's favorited dramas in a paged list, loaded from the DJX SDK's getFavorList 20 at
 * a time. initView builds the adapter and the load-more hook, and initData requests the page in
 * the page field. Load-more increments page before calling initData again, and an error rolls it
 * back. A tap opens /drama/detail with the drama's id and index. While the detail screen plays,
 * DramaPlayEvent messages update the matching row's index, so the list stays in step.
 */
package com.evsaro.night.reader.module.drama;

import android.os.Bundle;
import android.view.View;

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
import com.evsaro.night.reader.databinding.ActivityDramaCollectionBinding;
import com.evsaro.night.reader.event.DramaPlayEvent;
import com.evsaro.night.reader.module.drama.adapter.DramaCollectionAdapter;
import com.evsaro.night.reader.module.test.vm.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppPrefs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/drama/collection")
public class DramaCollectListActivity extends BaseActivity<TestViewModel, ActivityDramaCollectionBinding> implements View.OnClickListener{

    /**
     * Created in initView, so initData and event handling expect initView to have run first.
     */
    private DramaCollectionAdapter adapter;
    /**
     * One-based page number, also read inside the callback when the result arrives.
     */
    private int page = 1;
    private int pageSize = 20;
    @Override
    public int getContentLayout() {
        return R.layout.activity_drama_collection;
    }
    @Override
    public void initData() {
        // On success the list is not null-checked before adapter use and the size check.
        DJXSdk.service().getFavorList(page, pageSize, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
            @Override
            public void onSuccess(List<? extends DJXDrama> list, @Nullable DJXOthers djxOthers) {
                // The first page replaces the list, every later page is added.
                if(page == 1){
                    adapter.setList(list);
                }else{
                    adapter.addData(list);
                }
                // A page shorter than pageSize ends loading, for example 13 of 20 items or an
                // empty page; a full page completes it.
                if(list.size() < pageSize){
                    adapter.getLoadMoreModule().loadMoreEnd();
                }else{
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public void onError(@NonNull DJXError djxError) {
                // Rolls back the increment made by onLoadMore, so a retry asks for the same page.
                // For example, if page 3 fails, page becomes 2 and the next load-more asks for 3
                // again. A failed first page stays at 1.
                if(page > 1){
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        // Registers this activity for the DramaPlayEvent subscription below.
        enableEventBus(true);
        setTitle("收藏");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager((this)));
        adapter = new DramaCollectionAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // The listener's own adapter parameter hides the field, so the body names
        // DramaCollectListActivity.this.adapter to read the typed items.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The extra names id and dramaIndex match the @Autowired fields of
                // DramaDetailActivity, which opens at that drama and index.
                ARouter.getInstance().build("/drama/detail")
                        .withLong("id", DramaCollectListActivity.this.adapter.getData().get(i).id)
                        .withInt("dramaIndex", DramaCollectListActivity.this.adapter.getData().get(i).index)
                        .navigation(DramaCollectListActivity.this, new AppPrefs(3));
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request, and onError undoes it on failure.
                page++;
                initData();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaPlayEvent(DramaPlayEvent event){
        // The null check covers an event that arrives before initView has built the adapter.
        if(adapter != null && adapter.getData().size() > 0){
            for(int i = 0; i< adapter.getData().size();i++){
                // Only the first item with the same id is updated. The loop then stops, and only
                // that row is redrawn.
                if(adapter.getData().get(i).id == event.id){
                    adapter.getData().get(i).index = event.index;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }
}
