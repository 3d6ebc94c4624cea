package app.home.square;

import com.evsaro.night.reader.module.home.square.SearchResultActivity;

public class LoadMoreListener implements z0.c_2 {
    public final SearchResultActivity activity;

    public LoadMoreListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        SearchResultActivity resultActivity = this.activity;
        // Pre-increment requests the next page, so page 0 asks for 1. The size of 20 must match
        // SearchKeyListener.
        resultActivity.viewModel.search(resultActivity.keyword, ++resultActivity.page, 20);
    }
}
