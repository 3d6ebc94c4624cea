/*
 * Shows a static About Us screen: initView sets the action bar title, makes this activity the
 * binding's click listener and fills the description with a fixed paragraph. initData does no
 * work, and onClick ignores every click it receives.
 */
package com.evsaro.night.reader.module.settings;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.common.viewmodel.NoViewModel;
import com.evsaro.night.reader.databinding.ActivityAboutUsBinding;
import com.sousou.night.reader.R;

@Route(path = "/about/us")
public class AboutUsActivity extends BaseActivity<NoViewModel, ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(true);
        setTitle(getString(R.string.text_about_us));
        binding.setClickListener(this);
        // Each paragraph of the fixed description starts with full-width spaces, which indent it
        // in the text view.
        binding.tvDesc.setText("　　圆梦夜听，一款有声阅读类APP，由示例网络公司开发及运营，专注为用户提供有声图书、有声作品、知识音频等有声内容的收听服务。\n" +
                "　　平台内有多种类的文章及音频内容供您进行选择，包括了财经指南、人文国学及晚安入睡等。在任何时间、任何场景下，在圆梦夜听中均会找到一款符合你当前心情的声音！\n" +
                "　　公司秉承“用心经营、听你想听”的准则，为您提供更多优质有声阅读，带给您极致的收听体验，成为您身边的有声图书馆，努力做到让听书之美惠及每个人！");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
