// Stand-in for the library Timeline-View (com.github.vipulasri:timelineview, not served): only the
// members this app calls. It draws the plain form: a vertical line through a round marker.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One row's piece of a vertical timeline: a marker in the middle, a line from the top edge to the
 * marker (not on the first row) and from the marker to the bottom edge (not on the last row).
 */
public class TimelineView extends View {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_START = 1;
    private static final int TYPE_END = 2;
    private static final int TYPE_ONLY_ONE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#D8DDE6"));
        linePaint.setStrokeWidth(2 * density);
        markerPaint.setColor(Color.parseColor("#558DFF"));
        markerRadius = 5 * density;
    }

    /**
     * The line type for a row: the first row, the last row, a single row, or one in between.
     */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return TYPE_ONLY_ONE;
        } else if (position == 0) {
            return TYPE_START;
        } else if (position == totalSize - 1) {
            return TYPE_END;
        }
        return TYPE_NORMAL;
    }

    /**
     * Sets which line halves to draw from a type given by {@link #getTimeLineViewType}.
     */
    public void initLine(int viewType) {
        drawStartLine = viewType != TYPE_START && viewType != TYPE_ONLY_ONE;
        drawEndLine = viewType != TYPE_END && viewType != TYPE_ONLY_ONE;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Math.ceil(markerRadius * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize((int) Math.ceil(markerRadius * 2) + getPaddingTop() + getPaddingBottom(),
                        heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (drawStartLine) {
            canvas.drawLine(cx, 0, cx, cy - markerRadius, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + markerRadius, cx, getHeight(), linePaint);
        }
        canvas.drawCircle(cx, cy, markerRadius, markerPaint);
    }
}
