/*
 * Customizes the LoadSir callback view for the attention list's empty state. It hides the hint
 * text, relabels the action button toward recommendations, and on tap moves the trends pager to
 * another page. The tap goes from the held AttentionFragment, through that fragment's listener, to
 * the TrendsFragment whose binding owns the pager.
 */
package com.evsaro.night.reader.module.home.trends;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.core.Transport;
import com.evsaro.common.base.BaseFragment;
import com.evsaro.night.reader.databinding.FragmentTrendsBinding;
import com.sousou.night.reader.R;

public class AttentionEmptyTransport implements Transport {

    public final AttentionFragment attentionFragment;

    public AttentionEmptyTransport(AttentionFragment attentionFragment) {
        this.attentionFragment = attentionFragment;
    }

    @Override
    public void order(Context context, View view) {
        view.findViewById(R.id.tv_hint).setVisibility(View.GONE);
        TextView tvAction = view.findViewById(R.id.tv_action);
        tvAction.setText(
                attentionFragment
                        .getString(R.string.text_see_recommend)
        );
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttentionFragment.AttentionListener attentionListener = attentionFragment.listener;
                // With no listener set, the tap does nothing.
                if (attentionListener != null) {
                    // The cast requires the listener to be a TrendsAttentionListener; any other
                    // implementation throws ClassCastException here on tap.
                    BaseFragment trendsFragment = ((TrendsAttentionListener) attentionListener).trendsFragment;
                    // Switch the trends pager to its second page
                    ((FragmentTrendsBinding) trendsFragment.binding).viewPager.setCurrentItem(1);
                }
            }
        });
    }

}
