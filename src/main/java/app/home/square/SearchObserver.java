/*
 * Feeds the pre-search screen from two LiveData streams, and the type given at construction
 * chooses the stream. Type 0 receives the hot keyword list and adds one tag row per word to the
 * hot words layout. Any other type receives a book list, which becomes the result list's adapter.
 * The observer writes the activity's shared fields (hotWords, inflater, binding) directly.
 */
package app.home.square;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivitySearchPreBinding;
import com.evsaro.night.reader.entity.BookLatestEntity;
import com.evsaro.night.reader.module.home.square.SearchActivity;
import com.evsaro.night.reader.module.home.square.adapter.LatestBookAdapter;
import com.sousou.night.reader.R;

import java.util.List;

public final class SearchObserver implements Observer {
    public final int type;
    public final SearchActivity activity;

    public SearchObserver(SearchActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int index = 0;
        switch(this.type) {
            case 0: {
                SearchActivity searchActivity = this.activity;
                // Expects a non-null list of CharSequence: the hot words. Each emission adds rows to
                // hotWordsLayout without removing earlier ones.
                List keywords = (List)value;
                // The list is kept on the activity as well as being rendered as rows.
                searchActivity.hotWords = keywords;
                while(index < keywords.size()) {
                    // Inflating with a null parent means the row gets default layout params from
                    // addView, not those of the layout file's root.
                    View itemView = searchActivity.inflater.inflate(R.layout.item_history_keyword, null);
                    ((TextView)itemView.findViewById(R.id.tv_attr_tag)).setText((CharSequence)keywords.get(index));
                    ((ActivitySearchPreBinding)searchActivity.binding).hotWordsLayout.addView(itemView);
                    ++index;
                }

                return;
            }
            default: {
                BaseActivity baseActivity = this.activity;
                List books = (List)value;
                // Each emission builds a new adapter, replacing whatever list was shown before.
                // The tap handler is given the same list that the adapter shows.
                LatestBookAdapter latestBookAdapter = new LatestBookAdapter(books);
                ((ActivitySearchPreBinding)baseActivity.binding).resultListView.setAdapter(latestBookAdapter);
                latestBookAdapter.setOnItemClickListener(new app.callback.SharedListTapHandler((List<BookLatestEntity.Book>) books));
                return;
            }
        }
    }
}
