package app.playdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evsaro.night.reader.databinding.ActivityPlayDetailBinding;
import com.evsaro.night.reader.module.detail.PlayDetailActivity;
import com.sousou.night.reader.R;

public class PlayDetailTitleAdapter extends b8.a {
    public final PlayDetailActivity activity;

    public PlayDetailTitleAdapter(PlayDetailActivity playDetailActivity) {
        this.activity = playDetailActivity;
    }

    @Override
    public int a() {
        // Returns one entry per tab title; c() reads tabTitles at each index below this count.
        return this.activity.tabTitles.size();
    }

    @Override
    public b8.c_2 b(Context context) {
        c8.a linePagerIndicator = new c8.a(context);
        linePagerIndicator.setMode(2);
        // These sizes come from dimension resources, so they are in pixels for the current screen
        // density.
        linePagerIndicator.setLineWidth(this.activity.getResources().getDimension(R.dimen.len_24dp));
        linePagerIndicator.setLineHeight(this.activity.getResources().getDimension(R.dimen.len_6dp));
        linePagerIndicator.setRoundRadius(this.activity.getResources().getDimension(R.dimen.len_15dp));
        linePagerIndicator.setColors(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        return linePagerIndicator;
    }

    @Override
    public b8.d_2 c(Context context, int n) {
        e8.a simplePagerTitleView = new e8.a(context);
        // The layout is inflated with a null root, so layout_ attributes on the root of the title
        // layout are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_page_title, null);
        TextView textView = (TextView) view.findViewById(R.id.pager_title_view);
        textView.setText(this.activity.tabTitles.get(n));
        simplePagerTitleView.setContentView(view);
        // n is captured per title, and a click moves the pager to that same index, so tab titles
        // must be in the same order as the pager pages.
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                ((ActivityPlayDetailBinding)PlayDetailTitleAdapter.this.activity.binding).viewPager.setCurrentItem(n);
            }
        });
        // Both a and c set the text white, so the title color is the same in either callback; b
        // and d do nothing.
        simplePagerTitleView.setOnPagerTitleChangeListener(new e8.a.b_2() {
            @Override
            public void a(int i, int i1) {
                textView.setTextColor(PlayDetailTitleAdapter.this.activity.getResources().getColor(R.color.white));
            }

            @Override
            public void c(int i, int i1) {
                textView.setTextColor(PlayDetailTitleAdapter.this.activity.getResources().getColor(R.color.white));
            }

            @Override
            public void b(int i, int i1, float f2, boolean bl) {
            }

            @Override
            public void d(int i, int i1, float f2, boolean bl) {
            }
        });
        return simplePagerTitleView;
    }

}
