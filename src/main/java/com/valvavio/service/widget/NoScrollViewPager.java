/*
 * ViewPager with swipe paging off until enableScroll(true) is called. While it is off, both touch
 * hooks return false without calling the ViewPager logic, so the pager neither intercepts nor
 * consumes touches and they stay with its children. Paging through code is not governed by this
 * flag.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 是否可以左右滚动
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    private boolean enableScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (enableScroll) {
            return super.onTouchEvent(arg0);
        }
        return false;// 让手势事件不往下传递
    }

    @Override
    public boolean  onInterceptTouchEvent(MotionEvent arg0) {
        if (enableScroll) {
            return super.onInterceptTouchEvent(arg0);

        }
        return false;// 让手势事件不往下传递
    }
}
