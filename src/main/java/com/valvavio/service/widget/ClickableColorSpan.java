/*
 * Base for clickable text spans that draw in one fixed color; subclasses supply onClick, and
 * skipping the super call means no underline is applied.
 */
package com.valvavio.service.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

public abstract class ClickableColorSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //在这里面设置字体颜色
        ds.setColor(Color.parseColor("#558DFF"));
    }
}
