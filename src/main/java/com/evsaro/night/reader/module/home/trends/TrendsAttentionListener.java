/*
 * Implements AttentionListener only to carry the TrendsFragment that AttentionEmptyTransport reads
 * to switch pages.
 */
package com.evsaro.night.reader.module.home.trends;

public class TrendsAttentionListener implements AttentionFragment.AttentionListener {

    public final TrendsFragment trendsFragment;

    public TrendsAttentionListener(TrendsFragment trendsFragment) {
        this.trendsFragment = trendsFragment;
    }
}
