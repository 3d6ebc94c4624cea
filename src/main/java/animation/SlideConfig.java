/*
 * Builds a vertical slide measured in the popup's own height; the dismiss flag picks the
 * direction, and every instance uses the inherited duration.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a popup in from above its place, or out to above it.
 */
public class SlideConfig extends AnimationConfig {

    public static final SlideConfig SLIDE_IN = new SlideConfig();

    public static final SlideConfig SLIDE_OUT = new SlideConfig();

    @Override
    public Animation createAnimation(boolean dismiss) {
        // The Y offset runs from -1 to 0 of the view's height on the way in, and from 0 to -1 on
        // the way out, while X never moves.
        TranslateAnimation animation = dismiss
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        // Only the exit keeps its end state, so a dismissed view stays above its place and does
        // not snap back before it is removed.
        animation.setFillAfter(dismiss);
        return animation;
    }
}
