/*
 * Listener for the marquee's in-animation: at each end it advances the marquee's shared position
 * cursor and appends the item view found there. animStarted spans start and end, so overlapping
 * starts are cancelled.
 */
package marquee.flip;

import android.view.View;
import android.view.animation.Animation;

import com.evsaro.night.reader.widget.marqueeview.MarqueeView;

public class MarqueeAnimationListener implements Animation.AnimationListener {
    public final MarqueeView marqueeView;

    public MarqueeAnimationListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // If animStarted is still set from a start whose end has not run, this animation is
        // cancelled; only onAnimationEnd clears the flag.
        if (marqueeView.animStarted) animation.cancel();
        marqueeView.animStarted = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 动画结束后，游标向前走一位，并判断游标是否已经到头
        marqueeView.position++;
        // Wraps the cursor: with 3 items, position 2 becomes 3, then resets to 0.
        if (marqueeView.position >= marqueeView.items.size()) {
            marqueeView.position = 0;
        }
        // 拿到游标处的View，只有它还没有父View时才添加
        View childView = marqueeView.createItemView(marqueeView.items.get(marqueeView.position));
        if (childView.getParent() == null) {
            marqueeView.addView(childView);
        }
        marqueeView.animStarted = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
