// Stand-in for the JitPack library MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served):
// only the members this app calls. It draws the plain pie: slices, hole, entry labels and values,
// and the legend; a tap highlights a slice and a drag turns the pie (without fling).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A pie (or doughnut) chart of one {@link PieDataSet}. Angles are in degrees, clockwise from the
 * 3 o'clock position; sizes given in the setters are dp unless said otherwise.
 */
public class PieChart extends View {

    /**
     * Only stored: onDraw never reads it, so an enabled description draws nothing here, whereas
     * the library draws the description's text near the chart's bottom-right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private final int touchSlop;

    private PieData data;
    private boolean usePercentValues;
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private int highlighted = -1;
    private float phaseY = 1f;
    private ValueAnimator animator;

    // Geometry of the last draw, used to find the slice under a touch.
    private float centerX;
    private float centerY;
    private float radius;
    private float[] sliceStarts = new float[0];
    private float[] sliceSweeps = new float[0];

    // Touch state.
    private float downX;
    private float downY;
    private float downAngle;
    private float downRotation;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Whether slices are labelled with their share of the total (0..100) instead of their value.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Extra space around the chart, in dp.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /**
     * Kept only: a drag turns the pie, but it does not keep spinning after release.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /**
     * 0..255.
     */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /**
     * In percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /**
     * In percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /**
     * Kept only: the app sets no centre text, so there is nothing to draw.
     */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /**
     * Where the first slice starts, in degrees clockwise from 3 o'clock.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = normalize(angle);
    }

    /**
     * Whether a drag turns the pie.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /**
     * Whether a tap highlights the slice under it (a second tap clears it).
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /**
     * In dp.
     */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    /**
     * Grows the slices from nothing to full size over {@code durationMillis}.
     */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Shows {@code data}, clearing any highlight.
     */
    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /**
     * Highlights the slice whose index is the first highlight's x; null or empty clears it.
     */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0 || highs[0] == null) {
            highlighted = -1;
        } else {
            highlighted = (int) highs[0].getX();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieEntry> entries = data == null || data.getDataSet() == null
                ? null : data.getDataSet().getEntries();
        float total = 0f;
        if (entries != null) {
            for (PieEntry e : entries) {
                total += Math.max(0f, e.getValue());
            }
        }
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);

        if (entries == null || entries.isEmpty() || total <= 0f) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(dp(12));
            // The text is fixed in this stub, whereas the library draws the text set through
            // setNoDataText, which defaults to "No chart data available."
            canvas.drawText("暂无数据", (left + right) / 2f, (top + bottom) / 2f, textPaint);
            sliceStarts = new float[0];
            sliceSweeps = new float[0];
            return;
        }
        PieDataSet set = data.getDataSet();

        // The legend takes its room from the chart area unless drawn inside it.
        float[] legendBox = legend.isEnabled() ? measureLegend(entries) : new float[]{0f, 0f};
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
                if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    left += legendBox[0];
                } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    right -= legendBox[0];
                }
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendBox[1];
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom -= legendBox[1];
            }
        }

        float shift = dp(set.getSelectionShift());
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);

        int n = entries.size();
        sliceStarts = new float[n];
        sliceSweeps = new float[n];
        float gapDegrees = n > 1 && radius > 0
                ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < n; i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f * phaseY;
            sliceStarts[i] = angle;
            sliceSweeps[i] = sweep;
            float drawSweep = sweep - gapDegrees;
            if (drawSweep > 0f) {
                float offX = 0f;
                float offY = 0f;
                if (i == highlighted) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    offX = (float) Math.cos(mid) * shift;
                    offY = (float) Math.sin(mid) * shift;
                }
                oval.set(centerX - radius + offX, centerY - radius + offY,
                        centerX + radius + offX, centerY + radius + offY);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gapDegrees / 2f, drawSweep, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            float transparentRadius = radius * transparentCircleRadiusPercent / 100f;
            float holeRadius = radius * holeRadiusPercent / 100f;
            if (transparentRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, transparentRadius, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeRadius, paint);
        }

        drawLabels(canvas, entries, total);
        if (legend.isEnabled()) {
            drawLegend(canvas, entries, set, legendBox);
        }
    }

    private void drawLabels(Canvas canvas, List<PieEntry> entries, float total) {
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float labelRadius = drawHole ? (inner + radius) / 2f : radius * 0.6f;
        float labelSize = dp(entryLabelTextSize);
        float valueSize = dp(data.getValueTextSize());
        ValueFormatter formatter = data.getValueFormatter();
        for (int i = 0; i < entries.size(); i++) {
            if (sliceSweeps[i] < 10f) {
                continue; // too thin to write in
            }
            PieEntry e = entries.get(i);
            double mid = Math.toRadians(sliceStarts[i] + sliceSweeps[i] / 2f);
            float x = centerX + (float) Math.cos(mid) * labelRadius;
            float y = centerY + (float) Math.sin(mid) * labelRadius;
            float value = usePercentValues ? Math.max(0f, e.getValue()) / total * 100f : e.getValue();
            String valueText = formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value);
            String label = e.getLabel();
            boolean hasLabel = label != null && !label.isEmpty();

            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(valueSize);
            canvas.drawText(valueText, x, hasLabel ? y : y + valueSize / 3f, textPaint);
            if (hasLabel) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(labelSize);
                canvas.drawText(label, x, y + labelSize * 1.2f, textPaint);
            }
        }
    }

    /**
     * Width and height of the legend block.
     */
    private float[] measureLegend(List<PieEntry> entries) {
        textPaint.setTextSize(dp(11));
        float form = dp(8);
        float gap = dp(6);
        float lineHeight = dp(11) * 1.6f;
        float maxWidth = 0f;
        float rowWidth = 0f;
        for (PieEntry e : entries) {
            float w = form + gap + textPaint.measureText(e.getLabel() == null ? "" : e.getLabel());
            maxWidth = Math.max(maxWidth, w);
            rowWidth += w + dp(12);
        }
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            return new float[]{maxWidth + dp(10), entries.size() * lineHeight + dp(6)};
        }
        return new float[]{rowWidth, lineHeight + dp(6)};
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries, PieDataSet set, float[] box) {
        float form = dp(8);
        float gap = dp(6);
        float lineHeight = dp(11) * 1.6f;
        float contentLeft = getPaddingLeft();
        float contentRight = getWidth() - getPaddingRight();
        float contentTop = getPaddingTop();
        float contentBottom = getHeight() - getPaddingBottom();

        float x;
        switch (legend.getHorizontalAlignment()) {
            case LEFT:
                x = contentLeft + dp(5);
                break;
            case RIGHT:
                x = contentRight - box[0];
                break;
            default:
                x = (contentLeft + contentRight - box[0]) / 2f;
                break;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = contentTop + dp(3);
                break;
            case CENTER:
                y = (contentTop + contentBottom - box[1]) / 2f;
                break;
            default:
                y = contentBottom - box[1];
                break;
        }

        textPaint.setTextSize(dp(11));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        float cx = x;
        float cy = y;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            float baseline = cy + lineHeight * 0.7f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(cx, baseline - form, cx + form, baseline, paint);
            canvas.drawText(label, cx + form + gap, baseline, textPaint);
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                cy += lineHeight;
            } else {
                cx += form + gap + textPaint.measureText(label) + dp(12);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downAngle = angleAt(downX, downY);
                downRotation = rotationAngle;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging && rotationEnabled) {
                    rotationAngle = normalize(downRotation + angleAt(event.getX(), event.getY()) - downAngle);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (highlightPerTap) {
                        int index = sliceAt(event.getX(), event.getY());
                        highlighted = index == highlighted ? -1 : index;
                        invalidate();
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        double distance = Math.hypot(x - centerX, y - centerY);
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (distance > radius || distance < inner) {
            return -1;
        }
        float angle = angleAt(x, y);
        for (int i = 0; i < sliceStarts.length; i++) {
            float from = normalize(angle - sliceStarts[i]);
            if (from < sliceSweeps[i]) {
                return i;
            }
        }
        return -1;
    }

    private float angleAt(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    private static float normalize(float degrees) {
        float d = degrees % 360f;
        return d < 0 ? d + 360f : d;
    }

    private float dp(float value) {
        return value * density;
    }
}
