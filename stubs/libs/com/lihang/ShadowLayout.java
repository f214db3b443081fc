// Stand-in for the JitPack library ShadowLayout (io.github.lihangleo2:ShadowLayout, not served):
// only the members this app calls. It draws the plain form: a FrameLayout that paints its layout
// background colour as a rounded rectangle behind its children, with no shadow. Layout attributes
// app:hl_layoutBackground (color) and app:hl_cornerRadius (dimension) are declared in the app's
// res/values/attrs_stubs.xml, since a stand-in cannot ship resources.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout with a rounded, coloured background.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int layoutBackground = Color.WHITE;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        if (attrs != null) {
            int backgroundAttr = appAttr(context, "hl_layoutBackground");
            if (backgroundAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{backgroundAttr});
                layoutBackground = a.getColor(0, layoutBackground);
                a.recycle();
            }
            int radiusAttr = appAttr(context, "hl_cornerRadius");
            if (radiusAttr != 0) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{radiusAttr});
                cornerRadius = a.getDimension(0, 0f);
                a.recycle();
            }
        }
        paint.setColor(layoutBackground);
    }

    /**
     * The attribute id the app's resources give {@code name}, or 0 when it is not declared.
     */
    private static int appAttr(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    /**
     * Sets the colour painted behind the children.
     */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
