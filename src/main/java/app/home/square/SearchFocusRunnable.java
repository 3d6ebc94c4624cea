/*
 * Puts focus on the pre-search screen's search box and opens the soft keyboard for it, as a
 * deferred task that does nothing once the activity is finishing.
 */
package app.home.square;

import android.view.inputmethod.InputMethodManager;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySearchPreBinding;
import com.evsaro.night.reader.module.home.square.SearchActivity;

public class SearchFocusRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchFocusRunnable(SearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // The finishing check keeps the task from touching the views of an activity that is
        // already closing when the task runs.
        if(!this.activity.isFinishing()) {
            // The flag 1 passed to showSoftInput below is SHOW_IMPLICIT, a request the system may
            // decline rather than a forced keyboard.
            BaseActivity baseActivity = this.activity;
            ((ActivitySearchPreBinding)baseActivity.binding).searchEditText.requestFocus();
            ((InputMethodManager)((ActivitySearchPreBinding)this.activity.binding).searchEditText.getContext().getSystemService("input_method")).showSoftInput(((ActivitySearchPreBinding)this.activity.binding).searchEditText, 1);
        }
    }
}
