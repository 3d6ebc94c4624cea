/*
 * Loads the next page of search results when the result list asks for more, reusing the activity's
 * search box text and page counter.
 */
package app.home.square;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.evsaro.night.reader.databinding.ActivitySearchBooksBinding;

import com.evsaro.night.reader.module.home.square.SearchResultActivity;

public class LoadMoreListener implements OnLoadMoreListener {
    public final SearchResultActivity activity;

    public LoadMoreListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        SearchResultActivity resultActivity = this.activity;
        // The pre-increment stores the new page before the call, so after page 0 this asks for
        // page 1. The keyword is trimmed here.
        resultActivity.viewModel.search(((ActivitySearchBooksBinding) resultActivity.binding).searchEditText.getEditableText().toString().trim(), ++resultActivity.page, 20);
    }
}
