// Stand-in for the library ProgressView (com.white:progressview, not served): only the members this
// app calls. A horizontal ProgressBar that draws the plain form itself: a grey track, the reached
// part in blue, and the percentage as text.
package com.white.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with its percentage written beside the reached part.
 */
public class HorizontalProgressView extends ProgressBar {

    /** Text in line with the bar, at the end of the reached part. */
    public static final int POSITION_CENTER = 0;
    /** Text above the bar, at the end of the reached part. */
    public static final int POSITION_TOP = 1;
    /** Text below the bar, at the end of the reached part. */
    public static final int POSITION_BOTTOM = 2;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float reachBarSize;
    private float normalBarSize;
    private int progressPosition = POSITION_CENTER;
    private int reachColor = Color.parseColor("#558DFF");
    private int normalColor = Color.parseColor("#E5E8EE");
    private ValueAnimator animator;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        density = context.getResources().getDisplayMetrics().density;
        reachBarSize = 2 * density;
        normalBarSize = 2 * density;
        textPaint.setColor(reachColor);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Thickness of the reached part, in dp.
     */
    public void setReachBarSize(int sizeDp) {
        reachBarSize = sizeDp * density;
        requestLayout();
        invalidate();
    }

    /**
     * Where the percentage is written: {@link #POSITION_CENTER}, {@link #POSITION_TOP} or
     * {@link #POSITION_BOTTOM}.
     */
    public void setProgressPosition(int position) {
        progressPosition = position;
        requestLayout();
        invalidate();
    }

    /**
     * Animates the bar from 0 up to the current progress over {@code duration} ms.
     */
    public void runProgressAnim(long duration) {
        if (animator != null) {
            animator.cancel();
        }
        final int target = getProgress();
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(Math.max(0L, duration));
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float bar = Math.max(reachBarSize, normalBarSize);
        float height = progressPosition == POSITION_CENTER
                ? Math.max(textHeight, bar) : textHeight + bar + 2 * density;
        int h = (int) Math.ceil(height) + getPaddingTop() + getPaddingBottom();
        int w = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        int max = getMax();
        float fraction = max <= 0 ? 0f : Math.max(0f, Math.min(1f, getProgress() / (float) max));
        String text = Math.round(fraction * 100) + "%";
        float textWidth = textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float gap = 4 * density;

        float barY;
        float textBaseline;
        if (progressPosition == POSITION_TOP) {
            barY = bottom - Math.max(reachBarSize, normalBarSize) / 2f;
            textBaseline = top - fm.ascent;
        } else if (progressPosition == POSITION_BOTTOM) {
            barY = top + Math.max(reachBarSize, normalBarSize) / 2f;
            textBaseline = bottom - fm.descent;
        } else {
            barY = (top + bottom) / 2f;
            textBaseline = barY - (fm.ascent + fm.descent) / 2f;
        }

        if (progressPosition == POSITION_CENTER) {
            // The text sits in a gap in the bar, right after the reached part.
            float usable = right - left - textWidth - 2 * gap;
            float reachEnd = left + usable * fraction;
            float textStart = reachEnd + gap;
            if (reachEnd > left) {
                drawBar(canvas, left, reachEnd, barY, reachBarSize, reachColor);
            }
            canvas.drawText(text, textStart, textBaseline, textPaint);
            float normalStart = textStart + textWidth + gap;
            if (normalStart < right) {
                drawBar(canvas, normalStart, right, barY, normalBarSize, normalColor);
            }
        } else {
            float reachEnd = left + (right - left) * fraction;
            drawBar(canvas, left, right, barY, normalBarSize, normalColor);
            if (reachEnd > left) {
                drawBar(canvas, left, reachEnd, barY, reachBarSize, reachColor);
            }
            float textX = Math.max(left, Math.min(right - textWidth, reachEnd - textWidth / 2f));
            canvas.drawText(text, textX, textBaseline, textPaint);
        }
    }

    private void drawBar(Canvas canvas, float from, float to, float y, float size, int color) {
        barPaint.setColor(color);
        barPaint.setStrokeWidth(size);
        canvas.drawLine(from, y, to, y, barPaint);
    }
}
