package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Text with one range, start to end, drawn in a colour.
 */
public final class ClickableSpanBuilder {

    private ClickableSpanBuilder() {
    }

    public static SpannableString build(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * As build, the range also in a text size in pixels.
     */
    public static SpannableString buildSpan(String text, int color, int start, int end, int textSize) {
        SpannableString span = build(text, color, start, end);
        span.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The read-along text with the line being played, start to end, on a background colour. The
     * line list and the listener (which has no callbacks) are taken as the caller passes them.
     */
    public static SpannableString build(String text, int backgroundColor, int start, int end,
            java.util.List<com.evsaro.night.reader.entity.TextPos> lines,
            com.evsaro.night.reader.module.detail.BookDocFragment.DocEventListener listener) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new BackgroundColorSpan(backgroundColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
