/*
 * A text view that serves as a resend-code button with a countdown. The duration and tick interval
 * come from the CountDownText styleable, defaulting to 5000 ms and 1000 ms. start() runs the
 * timer; while it runs, the view is disabled and shows the remaining whole seconds. On finish it
 * is re-enabled with the plain label. Detaching from the window cancels and drops the timer, after
 * which start() does nothing.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valvavio.service.R;

public class CountDownText extends AppCompatTextView {

    private CountDownTimer mCountDownTimer;
    //毫秒为单位
    private int mTimeDuration,mTimerGap;

    public CountDownText(Context context) {
        this(context, null);
    }

    public CountDownText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownText);
        // Indices 0 and 1 follow the order of attributes declared in R.styleable.CountDownText.
        mTimeDuration = typedArray.getInt(0,5 * 1000);
        mTimerGap = typedArray.getInt(1,1000);
        typedArray.recycle();
        initTimer();
        this.setText("重发验证码");
    }

    private void initTimer() {
        // The extra 500 ms keeps the first shown value at the full duration. With the default 5000
        // ms, ticks report about 5500, 4500, … ms, which integer division shows as 5s, 4s, and so
        // on.
        mCountDownTimer = new CountDownTimer(mTimeDuration + 500, mTimerGap) {

            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.format("重发验证码 (%ss)", millisUntilFinished / 1000));
                setEnabled(false);
                setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重发验证码");
                setTextColor(Color.parseColor("#ff0000"));
            }
        };
    }

    /**
     * 开始倒计时时调用
     */
    public void start() {
        if (mCountDownTimer != null)
            mCountDownTimer.start();
    }

    /**
     * 结束倒计时时调用
     */
    private void end() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        end();
        // After this, the null checks in start() and end() make both calls no-ops.
        mCountDownTimer = null;
    }
}
