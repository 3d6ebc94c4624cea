/*
 * Custom view that draws a ring progress indicator: a full background ring, a progress arc, and a
 * centered text label. Attributes from the CircularProgressBar styleable set the size, stroke,
 * colors, max, initial progress, text and gradient. setProgress, animateToProgress and
 * incrementProgress change progress and start a ValueAnimator, which writes sweepAngle and
 * invalidates on each frame. Once the animating flag is set, drawing uses the animated sweepAngle
 * rather than recomputing it from progress. incrementProgress also stores progress in AppPrefs and
 * notifies the listener when progress passes the max.
 */
package com.evsaro.night.reader.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.AppPrefs;
import com.sousou.night.reader.R;

public class CircularProgressBar extends View {
    private int backgroundColor;
    private int progressColor;
    private ProgressEndListener progressEndListener;
    private int textColor;
    private String text;
    private float textSize;
    private int startAngle = 0;
    private float progress;
    private float maxProgress;
    /**
     * Degrees of the progress arc, where 0 is the 3 o'clock position and arcs grow clockwise. The
     * progress methods set it directly, and animator frames then overwrite it.
     */
    private float sweepAngle = 0;
    private boolean gradient;
    private int[] colorArray;
    private int strokeWidth;
    private int diameter;
    /**
     * The background ring always covers the full circle.
     */
    private int backgroundSweep = 360;
    /**
     * Length in ms of animateSweep animations; animateQuick always uses 10 ms.
     */
    private long duration = 1000;
    /**
     * Set by either animate method. While it is true, drawProgressArc draws the last animated
     * sweepAngle instead of deriving one from progress.
     */
    private boolean animating = false;
    /**
     * Holds only the most recent animateSweep animator; animators started by animateQuick are not
     * kept.
     */
    public ValueAnimator animator;
    public String lastDate;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric indexes below are positions in the CircularProgressBar styleable array, so
        // they follow the attribute order declared there.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar);
        //半径
        diameter = typedArray.getDimensionPixelSize(5, 80);
        //圆环厚度
        strokeWidth = typedArray.getDimensionPixelSize(6, 8);
        //圆环背景色
        backgroundColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.white));
        //进度条颜色
        progressColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.c_E02E24));
        //最大进度
        maxProgress = typedArray.getInt(1, 100);

        //初始进度
        progress = typedArray.getInt(2, 0);

        //符号文本
        text = typedArray.getString(7);
        // A missing text attribute becomes an empty string, so drawText can always take its length
        // and measure it.
        if (null == text){
            text = "";
        }
        //符号颜色
        textColor = typedArray.getColor(8,ContextCompat.getColor(context,R.color.black));
        //符号大小
        textSize = typedArray.getDimensionPixelSize(9, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        //是否显示渐变色
        gradient = typedArray.getBoolean(0, false);
        // Recycled only after every attribute has been read; the array must not be used after this
        // call.
        typedArray.recycle();
    }

    private void initView() {
    }

    /**
     * 绘制符号文本
     *
     * @param canvas 画布
     * @param centerX 圆环中心点
     */
    private void drawText(Canvas canvas, int centerX){
        Paint paint = new Paint();

        paint.setAntiAlias(true);

        paint.setColor(textColor);

        paint.setTextAlign(Paint.Align.CENTER);

        paint.setTextSize(textSize);

        Rect bounds = new Rect();

        paint.getTextBounds(text,0,text.length(),bounds);

        // The baseline sits half the text height below the view's vertical center. For example, a
        // view 160 tall with text bounds 20 tall gives a baseline of 10 + 80 = 90.
        canvas.drawText(text, centerX, bounds.height() / 2 + getHeight() / 2, paint);
    }

    /**
     * 绘制进度弧形
     *
     * @param canvas 画布对象
     * @param rect   圆弧外切矩形
     */
    private void drawProgressArc(Canvas canvas, RectF rect) {
        Paint progressPaint = new Paint();
        // 描边
        progressPaint.setStyle(Paint.Style.STROKE);
        // 画笔宽度
        progressPaint.setStrokeWidth(strokeWidth);
        // 画笔颜色
        progressPaint.setColor(progressColor);
        // The gradient is used only when it is enabled and a color array has been set. It runs
        // from the origin to the rect's top-right corner with MIRROR tiling and replaces
        // progressColor.
        if (gradient && colorArray != null) {
            progressPaint.setShader(new LinearGradient(0, 0,
                    rect.right, rect.top, colorArray, null, Shader.TileMode.MIRROR));
        }
        // 抗锯齿
        progressPaint.setAntiAlias(true);
        // 圆角
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        if (!animating) {
            // For example, progress 25 with a max of 100 gives 90 degrees.
            sweepAngle = progress / maxProgress * 360;
        }
        // 进度弧形
        canvas.drawArc(rect, startAngle, sweepAngle, false, progressPaint);
    }

    /**
     * 绘制背景等待弧形
     *
     * @param canvas 画布对象
     * @param rect   圆弧外切矩形
     */
    private void drawBackgroundArc(Canvas canvas, RectF rect) {
        Paint backgroundPaint = new Paint();
        // 描边
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // 画笔宽度
        backgroundPaint.setStrokeWidth(strokeWidth);
        // 抗锯齿
        backgroundPaint.setAntiAlias(true);
        // 画笔颜色
        backgroundPaint.setColor(backgroundColor);
        // 圆角
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // 背景弧形
        canvas.drawArc(rect, startAngle, backgroundSweep, false, backgroundPaint);
    }

    /**
     * Interface definition for a callback to be
     * invoked when progress is ending
     */
    public interface ProgressEndListener {
        /**
         * Called from incrementProgress on the step that moves progress past the max.
         */
        void onProgressEnd();

        void onProgressReset();
    }
    /**
     * 执行属性动画回调，实现执行中的方法
     *
     * @param valueAnimator 值动画
     */
    private void updateSweepTemp(ValueAnimator valueAnimator) {
        // Both update callbacks do the same thing: they copy the animated float into sweepAngle
        // and request a redraw.
        sweepAngle=(Float) valueAnimator.getAnimatedValue();
        invalidate();
    }
    private void updateSweep(ValueAnimator valueAnimator) {
        sweepAngle = (Float) valueAnimator.getAnimatedValue();
        invalidate();
    }


    /**
     * 开始动画
     * @param from 开始
     * @param to 结束
     */
    private void animateQuick(float from, float to) {
        animating = true;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        // At 10 ms the change is effectively instant.
        valueAnimator.setDuration(10);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setTarget(sweepAngle);
        valueAnimator.addUpdateListener(this::updateSweepTemp);
        valueAnimator.start();
    }

    private void animateSweep(float from, float to) {
        animating = true;
        animator = ValueAnimator.ofFloat(from,to);
        animator.setDuration(duration);
        animator.setTarget(sweepAngle);
        animator.addUpdateListener(this::updateSweep);
        animator.start();
    }

    //每执行一次更新一个进度数据
    public void incrementProgress() {
            // Once progress is already past the max, further calls change nothing.
            if (progress > maxProgress) {
                return;
            }
            // This is the sweep before the step and becomes the animation's start. For example,
            // with a max of 10, going from 3 to 4 animates from 108 to 144 degrees.
            float lastSweepAngle = progress / maxProgress * 360;
            progress = progress + 1f;

            // Saved under last_task_progress on every increment, including the one that passes the
            // max.
            AppPrefs.getInstance().put(
                    "last_task_progress",
                    progress);

            // The step past the max fires onProgressEnd and does not animate. With a max of 100,
            // the call made at 100 ends; the call made at 99 animates to the full circle.
            if (progress > maxProgress) {
                if (progressEndListener != null) {
                    progressEndListener.onProgressEnd();
                }
                return;
            }

            sweepAngle = progress / maxProgress * 360;
            animateSweep(lastSweepAngle, sweepAngle);
    }
    public void animateToProgress(float progress) {

        if (progress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0");
        }

        // Values above the max are clamped to it; negative values throw.
        if (progress > maxProgress) {
            progress = maxProgress;
        }

        this.progress = progress;

        sweepAngle = this.progress / maxProgress * 360;

        // Always animates from zero, so the arc is drawn again from empty.
        animateQuick(0, sweepAngle);
    }
    public float getmCurrentProgress() {
        return progress;
    }

    /**
     * 重置进度
     */
    public void resetProgress(int maxProgress) {
        // Only the stored values change. No animation starts and no redraw is requested, so the
        // ring keeps its drawn arc until a later progress call.
        progress = 0;
        setMaxProgress(maxProgress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerX = getWidth() / 2;
        // Only the width is used. For example, with width 200 and stroke 8, the arc rect spans 8
        // to 192 on both axes. An odd width loses one pixel, because 201 gives centerX 100 and
        // centerXY 200.
        int centerXY = centerX * 2;

        RectF rect = new RectF();

        rect.left = strokeWidth;
        rect.top = strokeWidth;
        rect.right = centerXY - strokeWidth;
        rect.bottom = centerXY - strokeWidth;

        drawBackgroundArc(canvas, rect);

        drawProgressArc(canvas, rect);

        drawText(canvas,centerX);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width spec decides the size, and the view is always measured square. For
        // example, AT_MOST or UNSPECIFIED with diameter 80 gives 160 by 160.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY: {
                size = MeasureSpec.getSize(widthMeasureSpec);
                break;
            }
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED: {
                size = diameter * 2;
                break;
            }
        }
        setMeasuredDimension(size, size);
    }

    public void setColorArray(int[] colorArray) {
        // A null array is ignored and the previous array is kept.
        if (colorArray == null) {
            return;
        }
        this.colorArray = colorArray;
    }

    /**
     * Affects only animateSweep animations started after this call.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGradient(boolean gradient) {
        this.gradient = gradient;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }



    public void setMaxProgress(int maxProgress) {
        // Stored as a float, so progress divided by maxProgress is not truncated.
        this.maxProgress = maxProgress;
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }

        this.progress = progress;

        // For example, progress 50 with a max of 100 gives 180 degrees.
        sweepAngle = progress / maxProgress * 360;

        // Zero takes the quick 10 ms path. Any other value animates from 0 to the new sweep over
        // duration.
        if (progress == 0f) {
            animateQuick(0, progress);
        } else {
            animateSweep(0,sweepAngle);
        }
    }

    public void setProgressEndListener(ProgressEndListener progressEndListener) {
        this.progressEndListener = progressEndListener;
    }

    /**
     * Shown on the next redraw; this setter does not invalidate.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        // Rejects 0, which as a color int is fully transparent.
        if (textColor == 0) {
            throw new IllegalArgumentException("Color value can not be 0");
        }
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        // Rejects zero as well as negative sizes.
        if (textSize <= 0) {
            throw new IllegalArgumentException("textSize can not be less than 0");
        }
        this.textSize = textSize;
    }
}
