/*
 * Draws a downward arrow scaled to whatever bounds it is given: a vertical shaft, plus a chevron
 * whose tip meets the shaft at the bottom centre. The colour comes from the public paint, which
 * ClassicsBase sets as its accent colour.
 */
package app.ui.appbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A downward arrow drawn with {@link #paint} across the bounds.
 */
public class ArrowIcon extends Drawable {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrowIcon() {
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        Path path = new Path();
        path.moveTo(cx, b.top);
        path.lineTo(cx, b.bottom);
        path.moveTo(b.left, b.exactCenterY());
        path.lineTo(cx, b.bottom);
        path.lineTo(b.right, b.exactCenterY());
        // Stroke width follows the bounds, so the arrow keeps its look at any size: an icon 40 px
        // wide gets a 4 px line.
        paint.setStrokeWidth(b.width() / 10f);
        canvas.drawPath(path, paint);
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
