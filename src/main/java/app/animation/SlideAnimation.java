/*
 * Slides a view off one edge of its parent and back, using ViewPropertyAnimator translations.
 * prepareOffscreen saves the view's current translation in startX/startY, jumps the view past the
 * chosen edge and saves that translation in endX/endY. animateIn animates to an offscreen
 * translation computed from layout bounds, and animateOut animates back to the saved start. The
 * edge is picked by switching on the mapped position value: 9 is left, 10 right, 11 top and 12
 * bottom; any other value leaves the animator null, so nothing runs.
 */
package app.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SlideAnimation extends BaseAnimation {


    /**
     * Set only by prepareOffscreen, on its first call; animateOut translates back to these values.
     */
    public float startX;
    public float startY;
    /**
     * prepareOffscreen adds the view's existing translation to get these values, while animateIn
     * overwrites them with absolute offsets that ignore any prior translation.
     */
    public float endX;
    public float endY;

    public SlideAnimation(View view, int position, int duration) {
        super(view, position, duration);
    }

    @Override
    public void animateIn() {
        if (started) return;
        ViewPropertyAnimator animator = null;
        switch (com.bumptech.glide.f_2.c(position)) {
            // left
            case 9:
                // Translating by -getRight() puts the view's right edge at the parent's x=0. For
                // example, a view laid out at 40..240 gets -240, which lands it at -200..0.
                endX = -view.getRight();
                animator = view.animate().translationX(endX);
                break;
            // right
            case 10:
                // Parent width minus getLeft() moves the left edge onto the parent's right edge;
                // for example, width 1080 and left 40 give 1040. The parent must already be
                // measured, or the width reads as 0.
                endX = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                animator = view.animate().translationX(endX);
                break;
            // top
            case 11:
                // Same as the left case on the Y axis: -getBottom() puts the bottom edge at the
                // parent's top.
                endY = -view.getBottom();
                animator = view.animate().translationY(endY);
                break;
            // bottom
            case 12:
                // Parent height minus getTop() moves the top edge onto the parent's bottom edge.
                endY = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
                animator = view.animate().translationY(endY);
                break;
        }
        if (animator != null) {
            // The slide runs in 80% of the configured duration, truncated to long: 500 gives 400
            // ms. animateOut uses the full duration.
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) (this.duration * 0.8)).withLayer();
            // The listener is attached before start() so it is in place for the whole run.
            applyAnimatorListener(animator);
            animator.start();
        }
    }

    @Override
    public void animateOut() {
        ViewPropertyAnimator animator = null;
        switch (com.bumptech.glide.f_2.c(position)) {
            // Both horizontal edges return X to startX, and both vertical edges return Y to
            // startY.
            case 9:
            case 10:
                animator = view.animate().translationX(startX);
                break;
            case 11:
            case 12:
                animator = view.animate().translationY(startY);
                break;
        }
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (this.duration)).withLayer().start();
        }
        Log.e("part","start: "+view.getTranslationY()+"  endy: "+startY);
    }

    @Override
    public void prepareOffscreen() {
        // Only the first call captures the start translation; a second call would otherwise save
        // the offscreen value as the start.
        if (prepared) return;
        startX = view.getTranslationX();
        startY = view.getTranslationY();
        switch (com.bumptech.glide.f_2.c(position)) {
            //在view的外部
            case 9:
                // Adds the existing translation, unlike animateIn. For example, a view at 40..240
                // already translated by 20 gets -220.
                view.setTranslationX(-view.getRight() + view.getTranslationX());
                break;
            case 10:
                view.setTranslationX(((View) (view.getParent())).getMeasuredWidth() - view.getLeft() + view.getTranslationX());
                break;
            case 11:
                view.setTranslationY(-view.getBottom() + view.getTranslationY());
                break;
            case 12:
                view.setTranslationY(((View) (view.getParent())).getMeasuredHeight() - view.getTop() + view.getTranslationY());
                break;

        }
        // Saves whatever translation resulted, including the unchanged values when position
        // matched no case.
        endX = view.getTranslationX();
        endY = view.getTranslationY();
    }
}
