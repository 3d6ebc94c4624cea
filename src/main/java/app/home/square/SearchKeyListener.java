/*
 * Runs a fresh search when Enter is released in the result screen's search box: it hides the
 * keyboard, resets the page counter to 0 and asks the view model for the first 20 results.
 */
package app.home.square;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySearchBooksBinding;
import com.evsaro.night.reader.module.home.square.SearchResultActivity;

public class SearchKeyListener implements View.OnKeyListener {
    public final SearchResultActivity activity;

    public SearchKeyListener(SearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Key code 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so the search fires once per key
        // press, on release. The hide flag 2 is HIDE_NOT_ALWAYS.
        if(i == 66 && keyEvent.getAction() == 1) {
            ((InputMethodManager)this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
            BaseActivity baseActivity = this.activity;
            String keyword = ((ActivitySearchBooksBinding)baseActivity.binding).searchEditText.getEditableText().toString();
            SearchResultActivity resultActivity = this.activity;
            resultActivity.page = 0;
            resultActivity.viewModel.search(keyword, 0, 20);
        }

        // Returning false leaves the event unconsumed, so the view's own key handling still runs.
        return false;
    }
}
