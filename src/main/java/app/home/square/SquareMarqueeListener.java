package app.home.square;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evsaro.night.reader.module.home.square.SquareFragment;
import com.evsaro.night.reader.widget.marqueeview.MarqueeView;

/**
 * The square's scrolling search hint: a tap opens the search page with the book name it showed as
 * the hint. The fragment argument is not stored, and this class keeps no state.
 */
public class SquareMarqueeListener implements MarqueeView.Listener {
    public SquareMarqueeListener(SquareFragment fragment) {
        super();
    }

    @Override
    public void onItemClick(int position, TextView textView) {
        ARouter.getInstance().build("/square/search").withString("content", textView.getText().toString()).navigation();
    }
}
