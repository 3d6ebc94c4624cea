/*
 * Search entry screen. It loads hot words and the latest twenty books through the view model,
 * restores past keywords from preferences, and searches on a typed term, a tapped past keyword or
 * a tapped hot word. Past keywords live in one preference string joined by "@#@", and the view
 * model's keyword value carries that string; its observer turns the string into tags. Every search
 * path ends in openSearchResult, which opens the result route with the term and closes this
 * screen.
 */
package com.evsaro.night.reader.module.home.square;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppPrefs;
import app.util.StatusBarPadding;

import home.square.observers.HotSearchConsumer;
import home.square.observers.HotSearchErrorConsumer;
import home.square.observers.SearchLatestBookConsumer;
import home.square.observers.SearchLatestBookErrorConsumer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySearchPreBinding;
import com.evsaro.night.reader.module.home.square.vm.SearchViewModel;
import com.evsaro.night.reader.widget.autoFlowLayout.AutoFlowLayout;
import com.sousou.night.reader.R;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.home.square.SearchFocusRunnable;
import app.home.square.SearchObserver;

import toast.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/square/search")
public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchPreBinding> implements View.OnClickListener {

    public static final int FLAG;
    /**
     * Filled from the "content" extra; when not empty it replaces the search box hint, and so
     * becomes the term searched when Enter is pressed on an empty box.
     */
    @Autowired
    public String hint;
    public LayoutInflater inflater;
    /**
     * The split history string, in the same order as the tags added to historyLayout; the tag tap
     * relies on that order.
     */
    public String[] historyKeywords = null;
    public List<String> hotWords = new ArrayList<>();

    static {
        FLAG = 0;
    }

    @Override
    public void initData() {
        // Both requests run on the io scheduler and deliver on the main thread to consumers
        // holding the view model; the second one asks for page 0 with 20 items.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getHotWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HotSearchConsumer(viewModel), new HotSearchErrorConsumer(viewModel)));
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getLatestBooks(0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchLatestBookConsumer(viewModel), new SearchLatestBookErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);

        inflater = LayoutInflater.from(this);

        // The cast requires topView inside a LinearLayout; its height matches the status bar so
        // the content starts below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = StatusBarPadding.statusBarHeight;
        binding.topView.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(hint)) {
            binding.searchEditText.setHint(hint);
        }

        binding.searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the release of Enter acts, so one press searches once instead of on both
                // key down and key up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    int flag = SearchActivity.FLAG;
                    String name = binding.searchEditText.getEditableText().toString();
                    // The term is chosen in this order: the typed text, then the hint, then a
                    // toast asking for input when both are empty.
                    if (!TextUtils.isEmpty(name)) {
                        openSearchResult(SearchActivity.this, name);
                    } else {
                        if (!TextUtils.isEmpty(binding.searchEditText.getHint())) {
                            openSearchResult(SearchActivity.this, binding.searchEditText.getHint().toString());
                        } else {
                            ToastUtil.show(getString(R.string.hint_input_audio_name));
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the edit text still gets its
                // default handling.
                return false;
            }
        });

        binding.historyLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position maps straight into historyKeywords because the observer adds one tag
                // per keyword in array order.
                openSearchResult(SearchActivity.this, historyKeywords[position]);
            }
        });

        String history = AppPrefs.getInstance().getString("searchHistory");
        // An empty stored string means no history, so the keyword value is left unset and no tags
        // are built.
        if (!"".equals(history)) {
            viewModel.keyword.setValue(history);
        }
        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (!"".equals(value)) {

                    // For example "sleep@#@rain" gives two keywords and two tags, and a value with
                    // no separator gives one.
                    historyKeywords = value.split("@#@");

                    for (int i = 0; i < historyKeywords.length; i++) {

                        View view = inflater.inflate(R.layout.item_history_keyword, null);

                        TextView tv = (TextView) view.findViewById(R.id.tv_attr_tag);
                        tv.setText(historyKeywords[i]);

                        binding.historyLayout.addView(view);
                    }
                } else {
                    int flag = SearchActivity.FLAG;
                    // An empty value, as set by the delete button, removes every history tag.
                    ViewGroup viewGroup = binding.historyLayout;
                    if (viewGroup.getChildCount() > 0) {
                        viewGroup.removeAllViews();
                    }
                }
            }
        });

        binding.hotWordsLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Taps whose position lies past the end of hotWords are ignored.
                if (hotWords != null && hotWords.size() > position) {
                    openSearchResult(SearchActivity.this, hotWords.get(position));
                }
            }
        });

        binding.resultListView.setLayoutManager(new LinearLayoutManager(this));

        viewModel.history.observe(this, new SearchObserver(this, 0));
        viewModel.results.observe(this, new SearchObserver(this, 1));


        binding.searchEditText.postDelayed(new SearchFocusRunnable(this), 200);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delete) {
            // Clearing the stored string and then the keyword value empties both the saved history
            // and the shown tags.
            AppPrefs.getInstance().put("searchHistory", "");
            viewModel.keyword.setValue("");
        } else if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * The term is sent as "searchKey", the key that SearchResultActivity's injector reads.
     * Finishing here means going back from the results skips this screen.
     */
    public static void openSearchResult(SearchActivity activity, String name) {
        ARouter.getInstance().build("/square/search/result")
                .withString("searchKey", name)
                .navigation();
        activity.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_pre;
    }
}
