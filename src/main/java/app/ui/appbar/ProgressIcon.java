/*
 * Draws an open three-quarter ring sized to its bounds, in the colour of the public paint;
 * ClassicsBase spins the view holding it while a refresh runs.
 */
package app.ui.appbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A three-quarter ring drawn with {@link #paint}; turning its view shows progress.
 */
public class ProgressIcon extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressIcon() {
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        // One tenth of the width serves as both the stroke width and the inset. For 40 px bounds
        // the oval spans 4 to 36, and the arc sweeps 270 degrees clockwise from the 3 o'clock
        // position.
        float inset = b.width() / 10f;
        paint.setStrokeWidth(inset);
        canvas.drawArc(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset, 0, 270, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
