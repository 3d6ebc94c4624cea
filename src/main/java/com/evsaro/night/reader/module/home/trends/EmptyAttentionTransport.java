/*
 * A LoadSir Transport that adjusts a state view for the attention page: it hides the hint text,
 * labels the action button, and makes that button move the parent trends pager to its second page.
 */
package com.evsaro.night.reader.module.home.trends;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentTrendsBinding;
import com.sousou.night.reader.R;

public class EmptyAttentionTransport implements Transport {

    public final AttentionFragment attentionFragment;

    public EmptyAttentionTransport(AttentionFragment attentionFragment) {
        this.attentionFragment = attentionFragment;
    }

    @Override
    public void order(Context context, View view) {
        view.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        TextView tv = view.findViewById(R.id.tv_action);
        tv.setText(attentionFragment.getString(R.string.text_see_recommend));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens while the fragment has no listener. TrendsFragment sets the
                // listener to a TrendsAttentionListener, whose trendsFragment gives access to the
                // pager. Index 1 is where TrendsFragment placed RecommendFragment.
                AttentionFragment.AttentionListener listener = attentionFragment.listener;
                if (listener != null) {
                    // switch the trends pager to the recommend tab
                    BaseFragment fragment = ((TrendsAttentionListener) listener).trendsFragment;
                    ((FragmentTrendsBinding) fragment.binding).viewPager.setCurrentItem(1);
                }
            }
        });
    }

}
