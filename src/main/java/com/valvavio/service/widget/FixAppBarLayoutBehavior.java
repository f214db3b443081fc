/*
 * AppBarLayout behavior that cuts off a fling-driven nested scroll at the app bar's ends. Both
 * nested-scroll callbacks let the default behavior act first, then pass the scroll delta to one
 * shared check. That check compares the bar's current offset with its two extremes and, on a
 * match, stops the scrolling target's non-touch nested scroll.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 惯性滑动到达AppBarLayout边界时停止嵌套滚动
 */

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        this.stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        this.stopNestedScrollIfNeeded(dy, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout layout, View target, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH, the fling phase; touch scrolling (type 0) passes
        // unchanged.
        if(type == 1) {
            int currOffset = this.getTopAndBottomOffset();
            // An offset of 0 means fully expanded and -getTotalScrollRange() means fully
            // collapsed. With a range of 300, dy -20 at offset 0 or dy 20 at offset -300 stops the
            // fling; && binds before ||.
            if(dy < 0 && currOffset == 0 || dy > 0 && currOffset == -layout.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target,1);
            }
        }
    }
}
