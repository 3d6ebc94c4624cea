/*
 * Runnable that restarts a marquee from its first item. It clears the children and the animation,
 * resets the position cursor that MarqueeAnimationListener advances, and adds the first item's
 * view. With two or more items it loads the in and out animations from the given resource ids and
 * starts flipping. It then hooks the listener to the in-animation so each finished transition
 * appends the next item.
 */
package marquee.flip;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evsaro.night.reader.widget.marqueeview.MarqueeView;

public class MarqueeStartTask implements Runnable {
    public final MarqueeView marqueeView;
    public final int inAnimationRes;
    public final int outAnimationRes;

    public MarqueeStartTask(MarqueeView marqueeView, int inAnimationRes, int outAnimationRes) {
        this.marqueeView = marqueeView;
        this.inAnimationRes = inAnimationRes;
        this.outAnimationRes = outAnimationRes;
    }

    @Override
    public void run() {
        marqueeView.removeAllViews();
        marqueeView.clearAnimation();
        // Null or empty items is a hard error: the runtime exception propagates out of run on
        // whichever thread runs the task.
        if (marqueeView.items == null || marqueeView.items.isEmpty()) {
            throw new RuntimeException("The data source cannot be empty!");
        } else {
            marqueeView.position = 0;
            // 往容器中添加第一个View
            View view = marqueeView.createItemView(marqueeView.items.get(marqueeView.position));
            marqueeView.addView(view);
            // With a single item no animation is set and no flipping starts, so the one view stays
            // in place.
            if (marqueeView.items.size() > 1) {
                Animation enterAnim = AnimationUtils.loadAnimation(marqueeView.getContext(), inAnimationRes);
                // When hasAnimDuration is set, animDuration overrides the duration declared in the
                // animation resource.
                if (marqueeView.hasAnimDuration) {
                    enterAnim.setDuration(marqueeView.animDuration);
                }
                marqueeView.setInAnimation(enterAnim);
                Animation exitAnim = AnimationUtils.loadAnimation(marqueeView.getContext(), outAnimationRes);
                if (marqueeView.hasAnimDuration) {
                    exitAnim.setDuration(marqueeView.animDuration);
                }
                marqueeView.setOutAnimation(exitAnim);
                marqueeView.showNext();
                marqueeView.startFlipping();
            }
            // The listener is attached only when an in-animation exists, which the branch above
            // ensures whenever there is more than one item.
            if (marqueeView.getInAnimation() != null) {
                marqueeView.getInAnimation().setAnimationListener(new MarqueeAnimationListener(marqueeView));
            }
        }
    }
}
