/*
 * Interest-tag picker: it loads tags from the server into the view model, shows them in a
 * three-column grid, and lets the user toggle any number of them. Tapping an item flips its
 * selection and restyles the save button according to whether anything is selected. Save sends the
 * selected ids as one comma-separated string. Skip, or any saved value from the view model, opens
 * the recommended-books route and closes this screen.
 */
package com.evsaro.night.reader.module.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityInterestTagBinding;
import com.evsaro.night.reader.entity.InterestTagEntity;
import com.evsaro.night.reader.module.login.adapter.InterestTagAdapter;
import com.evsaro.night.reader.module.login.vm.InterestTagViewModel;
import com.sousou.night.reader.R;

import app.login.callback.InterestTagDataConsumer;
import app.login.callback.InterestTagErrorConsumerB;
import app.login.callback.InterestTagErrorConsumerC;
import app.login.callback.InterestTagStatusConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import app.api.ApiService;

import app.observer.DataObserver;

import app.http.ServiceFactory;

/**
 * 选择兴趣标签
 */
@Route(path = "/interest/tag")
public class InterestTagActivity extends BaseActivity<InterestTagViewModel, ActivityInterestTagBinding> implements View.OnClickListener {

    public static final int defaultIndex = 0;
    @Override
    public void initData() {
        // Fetches the tag list; results go to InterestTagDataConsumer and errors to
        // InterestTagErrorConsumerB, both holding the view model, and the subscription is
        // registered with it.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                .create(ApiService.class).getInterestTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InterestTagDataConsumer(viewModel), new InterestTagErrorConsumerB(viewModel)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_interest_tag;
    }

    /**
     * The list handed to the adapter; the click and save code read the data through
     * adapter.getData().
     */
    public List<InterestTagEntity.InterestTag> interestTags = new ArrayList<>();
    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClick(this);

        View v = binding.topView;
        // Sets the top spacer to the status bar height; the cast requires the spacer to sit in a
        // ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        v.setLayoutParams(layoutParams);

        binding.tagRecycler.setLayoutManager(new GridLayoutManager(InterestTagActivity.this, 3));
        adapter = new InterestTagAdapter(interestTags);
        binding.tagRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Toggles the tapped tag and redraws only that row, then counts every selected tag
                // to pick the button state.
                adapter.getData().get(position).setSelect(!adapter.getData().get(position).isSelect());
                adapter.notifyItemChanged(position);
                int selectCount = 0;
                for (int i =0;i<adapter.getData().size();i++){
                    if (adapter.getData().get(i).isSelect()){
                        selectCount++;
                    }
                }
                // Any selection shows the save text on the primary background; no selection
                // restores the range hint on the other background.
                if (selectCount>0){
                    binding.primaryText.setText(getString(R.string.text_other_save));
                    binding.primaryText.setBackgroundResource(R.drawable.shape_corner30_primary);
                }else {
                    binding.primaryText.setText(getString(R.string.text_other_select_tag_range_hint));
                    binding.primaryText.setBackgroundResource(R.drawable.shape_corner30_d9d9d9);
                }

            }
        });

        viewModel.tags.observe(this, new DataObserver(this));
        // Any non-null saved value, true or false, opens the recommended-books route and closes
        // this screen.
        viewModel.saved.observe(this, aBoolean -> {
            if (aBoolean!=null){
                ARouter.getInstance().build("/playlist/recommend/book").navigation();

                finish();
            }
        });
    }

    public InterestTagAdapter adapter ;
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_skip){
            ARouter.getInstance().build("/playlist/recommend/book").navigation();
            finish();
        }else if (view.getId() == R.id.tv_save){
            StringBuilder sb = new StringBuilder();
            // Joins the ids of selected tags with commas: selected ids 4 and 9 build "4,9,", and
            // deleteCharAt below trims it to "4,9".
            for (int i =0;i<adapter.getData().size();i++){
                if (adapter.getData().get(i).isSelect()){
                    sb.append(adapter.getData().get(i).getId()+",");
                }
            }
            // With nothing selected the builder is empty, so the hint is shown and no request is
            // sent; this return also keeps deleteCharAt from running on an empty builder.
            if (sb.length() == 0){
                ToastUtil.show(getString(R.string.text_other_select_tag_range_hint));
                return;
            }
            sb.deleteCharAt(sb.length()-1);
            // The reply goes to InterestTagStatusConsumer and errors to InterestTagErrorConsumerC,
            // both holding the view model.
            viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/")
                    .create(ApiService.class).saveInterestTags(sb.toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new InterestTagStatusConsumer(viewModel), new InterestTagErrorConsumerC(viewModel)));
        }
    }

}
