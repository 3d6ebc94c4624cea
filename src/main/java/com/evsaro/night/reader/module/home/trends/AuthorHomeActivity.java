/*
 * Shows one author's home page, reached through the "/trends/author" route with an authorId extra.
 * initView wires the click listener, list and LoadSir service and subscribes
 * AuthorHomeDataObserver to two view model streams; initData then asks TrendsViewModel to load the
 * home data. Clicks go back, toggle following, or open the author's full book list. addWorkTitle
 * adds section titles to a WorkAdapter.
 */
package com.evsaro.night.reader.module.home.trends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import j.ARouter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityAuthorHomeBinding;
import com.evsaro.night.reader.databinding.LayoutRecentBookBinding;
import com.evsaro.night.reader.entity.TrendsAuthorHomeEntity;
import com.evsaro.night.reader.module.home.trends.adapter.WorkAdapter;
import com.evsaro.night.reader.module.home.trends.vm.TrendsViewModel;
import com.sousou.night.reader.R;

import loadcallback.LoadingCallback;
import app.trends.AuthorHomeDataObserver;

@Route(path = "/trends/author")
public class AuthorHomeActivity extends BaseActivity<TrendsViewModel, ActivityAuthorHomeBinding>
        implements View.OnClickListener {
    public static final int PAGE_START = 0;
    public View headerView;
    public LayoutRecentBookBinding recentBookBinding;
    @Autowired
    public String authorId;
    public TrendsAuthorHomeEntity.AuthorInfo authorInfo;
    /**
     * Chooses the follow button's action: true sends unfollowAuthor, false sends followAuthor.
     */
    public boolean following;
    public LoadService loadService;
    @Override
    public int getContentLayout() {
        return R.layout.activity_author_home;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initData() {
        // A null or empty authorId skips the request, leaving the page without data.
        if(!TextUtils.isEmpty(authorId)){
            viewModel.loadAuthorHome(authorId);
        }
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent and not attached here; the binding is only kept in the field.
        recentBookBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_recent_book,null,false);
        // LoadSir wraps contentLayout; a reload shows the loading state and repeats the same
        // guarded request as initData.
        loadService = LoadSir.getDefault().register(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                if(!TextUtils.isEmpty(authorId)){
                    viewModel.loadAuthorHome(authorId);
                }
            }
        });
        // The same observer class is used twice, with 0 for the author home stream and 1 for the
        // result stream.
        viewModel.authorHomeLiveData.observe(this,new AuthorHomeDataObserver(this,0));
        viewModel.resultLiveData.observe(this,new AuthorHomeDataObserver(this,1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_attention:
                if(following){
                    viewModel.unfollowAuthor(authorId);
                }else{
                    viewModel.followAuthor(authorId);
                }
                break;
            case R.id.tv_work:
                // Sends the two extras that AuthorAllBookActivity's injector reads; authorInfo
                // must already be non-null here because its author name is read.
                ARouter.getInstance().build("/trends/author/all/book").withString("authorId",authorId).withString("author",authorInfo.getAuthor_name()).navigation();
                break;
        }
    }
    /**
     * Builds a title view and adds it to workAdapter. When header is true it becomes a header with
     * the len_19dp top margin; otherwise it becomes a footer with the smaller len_3dp top margin.
     * Bottom and left margins are the same in both cases.
     */
    public final void addWorkTitle(WorkAdapter workAdapter,boolean header,String title){
        View view = LayoutInflater.from(this).inflate(R.layout.layout_author_work_title,null,false);
        TextView tv = view.findViewById(R.id.tv_name);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) (header?getResources().getDimension(R.dimen.len_19dp): getResources().getDimension(R.dimen.len_3dp));
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.len_19dp);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.len_20dp);
        tv.setLayoutParams(layoutParams);
        tv.setText(title);
        tv.setLayoutParams(layoutParams);
        if(header){
            workAdapter.addHeaderView(view);
        }else{
            workAdapter.addFooterView(view);
        }
    }
}
