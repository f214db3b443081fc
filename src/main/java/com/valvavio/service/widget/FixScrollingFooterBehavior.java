/*
 * Scrolling-view behavior for a view below an AppBarLayout that gives it bottom padding equal to
 * how far the app bar can still collapse. On each dependency change, the standard behavior
 * repositions the child first. The padding is then recomputed, and layout is requested only when
 * the value actually differs.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 根据AppBarLayout的滚动位置调整底部内边距
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public FixScrollingFooterBehavior() {

    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Taken from the first dependency seen and reused on every later call.
     */
    private AppBarLayout appBarLayout;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean paddingChanged = bottomPadding != child.getPaddingBottom();
        if (paddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        // Reports a change if the standard behavior moved the child or if the padding changed.
        return paddingChanged || changed;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // With a range of 200, an expanded bar (top 0) gives 200 and a fully collapsed one (top
        // -200) gives 0, so the padding shrinks as the bar collapses.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
