/*
 * Runs a Fade plus ChangeBounds transition on a loading popup view, timed by the view's animation
 * duration. It then hides s, shows t and hides u so that the visibility switch is animated.
 */
package app.popup.anim;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.util.ScreenUtil;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.Objects;

public class LoadingPopupAnimator implements Runnable {
    public final LoadingPopupView view;

    public LoadingPopupAnimator(LoadingPopupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Objects.requireNonNull(view);
        TransitionSet set = new TransitionSet()
                .setDuration(view.getAnimationDuration())
                .addTransition(new Fade())
                .addTransition(new ChangeBounds());
        Objects.requireNonNull(view);
        // beginDelayedTransition must come before the visibility changes, since it captures the
        // current layout and animates only changes made after it in the same frame.
        TransitionManager.beginDelayedTransition(view, set);
        Objects.requireNonNull(view);
        ScreenUtil.setVisible(view.s, false);
        Objects.requireNonNull(view);
        ScreenUtil.setVisible(view.t, true);
        ScreenUtil.setVisible(view.u, false);
    }
}
