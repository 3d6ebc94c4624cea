package animation;

import android.view.animation.Animation;

/**
 * One part of a popup's show or dismiss animation, with its duration.
 */
public abstract class AnimationConfig {

    public long duration = 300L;

    /**
     * Builds the animation; dismiss selects the way out instead of the way in.
     */
    public abstract Animation createAnimation(boolean dismiss);
}
