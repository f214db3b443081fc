/*
 * Fades pages by their distance from the centre: alpha is 1 - |position| inside (-1, 1) and 0
 * beyond that, so position -0.25 gives 0.75.
 */
package com.valvavio.service.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) { //超出左边
            //淡出
            view.setAlpha(0);
        } else if (position < 0) { //左边到当前页面过渡
            //淡入
            view.setAlpha(position + 1);
        } else if (position < 1) { //当前页面到右边过度
            //淡出
            view.setAlpha(1 - position);
        } else { //超出右边
            //淡出
            view.setAlpha(0);
        }
    }
}
