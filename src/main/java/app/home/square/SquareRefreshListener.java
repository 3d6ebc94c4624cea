/*
 * Reloads the square page's content whenever the refresh layout reports a state change, by calling
 * back into the fragment.
 */
package app.home.square;

import androidx.annotation.NonNull;

import app.layout.LayoutHost;
import app.nav.callback.StateChangeListener;

import com.evsaro.night.reader.module.home.square.SubSquareFragment;

public class SquareRefreshListener implements StateChangeListener {
    public final SubSquareFragment fragment;

    public SquareRefreshListener(
            SubSquareFragment spfSubSquareImpl) {
        this.fragment =  spfSubSquareImpl;
    }

    /**
     * Every state change triggers loadSquareData, whichever host reports it.
     */
    @Override
    public void onStateChanged(@NonNull LayoutHost layoutHost) {
        // 重新调用方法获取书城内容
        this.fragment.loadSquareData();
    }
}
