/*
 * Refresh header that draws three dots which shrink and grow one after another while a refresh
 * runs. The constructor takes colors and the variant from styled attributes. onStartAnimator
 * switches the paint to pulseColor and records startTime. dispatchDraw then scales each dot by
 * elapsed time and keeps redrawing while animating, and onFinish stops the loop and returns to
 * accentColor.
 */
package ui.refresh;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.sousou.night.reader.R;

import app.layout.BackHandler;
import app.layout.LayoutHost;

import app.ads.model.AdVariant;

import app.ui.appbar.BaseIndicatorView;
import app.util.Dimens;

public class BounceHeader extends BaseIndicatorView implements BackHandler {

    public Paint paint;

    public int accentColor = 0xffEEEEEE;
    public int pulseColor = 0xffE75946;
    public boolean primaryLocked;
    public boolean accentSet;

    public long startTime = 0;
    public boolean animating = false;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public float spacing;

    public BounceHeader(Context context) {
        super(context,null,0);
        setMinimumHeight(Dimens.dpToPx(60));

        // Styled values are read by index: 0 is the pulse color, 1 the variant rank and 2 the
        // accent color.
        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.BounceHeader);

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        variant = AdVariant.NONE;
        variant = AdVariant.VALUES[ta.getInt(1, 0)];

        if (ta.hasValue(2)) {
            // Goes through setAccentColor so that accentSet is marked.
            setAccentColor(ta.getColor(2, 0));
        }

        if (ta.hasValue(0)) {
            pulseColor = ta.getColor(0, 0);
            // Locks pulseColor so that setPrimaryColors cannot replace it.
            primaryLocked = true;
            if (animating) {
                paint.setColor(pulseColor);
            }
        }

        ta.recycle();
        spacing = Dimens.dpToPx(4);
    }

    @Override
    public void onStartAnimator(@NonNull LayoutHost refreshLayout, int height, int maxDragHeight) {
        if (!animating) {
            invalidate();
            animating = true;
            startTime = System.currentTimeMillis();
            paint.setColor(pulseColor);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080x180 px view with spacing 12 gives r = (180 - 24) / 6 = 26 and
        // drawPosition = 540 - 64 = 476. The dot centers fall at 476, 540 and 604, so the middle
        // dot is centered.
        float r = (Math.min(width, height) - spacing * 2) / 6;
        float drawPosition = width / 2f - (spacing + r * 2);
        float normalRadius = r;

        float centerY = height / 2f;
        final long now = System.currentTimeMillis();

        final long duration = 750;
        final long delay = 120;

        for (int i = 0; i < 3; i++) {
            // Dot i starts 120 ms after the previous one and then repeats every 750 ms. Before its
            // delay has passed, its fraction stays 0.
            long time = now - startTime - delay * (i + 1);
            float fraction;
            if (time > 0) {
                fraction = (time % duration) / (float) duration;
            } else {
                fraction = 0;
            }
            fraction = interpolator.getInterpolation(fraction);
            canvas.save();
            canvas.translate(drawPosition + normalRadius * i * 2 + spacing * i, centerY);

            // Scale falls from 1 to 0.3 over the first half of the cycle and rises from 0.3 to 1
            // over the second. Both 0.25 and 0.75 give 0.65.
            if (fraction < 0.5) {
                fraction = 1 - 2 * fraction * 0.7f;
                canvas.scale(fraction, fraction);
            } else {
                fraction = 2 * fraction * 0.7f - 0.4f;
                canvas.scale(fraction, fraction);
            }
            canvas.drawCircle(0, 0, normalRadius, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);

        // Schedules the next frame, so the loop runs until onFinish clears animating.
        if (animating) {
            invalidate();
        }
    }

    @Override
    public int onFinish(@NonNull LayoutHost refreshLayout, boolean success) {
        animating = false;
        startTime = 0;
        paint.setColor(accentColor);
        return 0;
    }

    /**
     * While animating, onFinish applies the new color later. Returns this for chaining.
     */
    public BounceHeader setAccentColor(@ColorInt int accentColor) {
        this.accentColor = accentColor;
        this.accentSet = true;
        if (!animating) {
            paint.setColor(accentColor);
        }
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... pri) {
        // The first of at least two colors becomes pulseColor, unless the constructor has locked
        // it.
        if (!primaryLocked && pri.length > 1) {
            pulseColor = pri[0];
            primaryLocked = true;
            if (animating) {
                paint.setColor(pulseColor);
            }
            primaryLocked = false;
        }

        if (!accentSet) {
            if (pri.length > 1) {
                setAccentColor(pri[1]);
            } else if (pri.length > 0) {
                // A single color is lightened by compositing translucent white over it.
                setAccentColor(ColorUtils.compositeColors(0x99ffffff, pri[0]));
            }
            accentSet = false;
        }

    }
}
