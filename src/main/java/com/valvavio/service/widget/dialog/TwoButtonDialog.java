/*
 * Dialog with a title and two text buttons whose labels, and optional colors, are set through
 * chainable setters. Each setter stores its value and applies it only if the views are already
 * bound and the text is non-empty. initView binds the views and replays the stored values, so the
 * setters work both before and after the views exist. Taps on cancel and determine report 1 and 2
 * to the listener but do not dismiss; only the two_button_cl view dismisses.
 */
package com.valvavio.service.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvavio.init.base.BaseDialog;
import com.valvavio.service.R;

public class TwoButtonDialog extends BaseDialog implements View.OnClickListener {

    private TextView mTitleTv;
    private TextView mCancelTv;
    private TextView mDetermineTv;
    private OnSweetClickListener onClick;
    private String mCancel;
    private String mDetermine;
    private String mTitle;
    /**
     * Zero means no color was chosen; initView then calls the one-argument setter, so the layout's
     * own text color stays.
     */
    private int mColorDetermineID;
    private int mColorCancelID;

    public TwoButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    protected void initView() {
        mTitleTv = (TextView) findViewById(R.id.two_button_title_tv);
        mCancelTv = (TextView) findViewById(R.id.two_button_cancel_tv);
        mDetermineTv = (TextView) findViewById(R.id.two_button_determine_tv);
        mCancelTv.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);
        findViewById(R.id.two_button_cl).setOnClickListener(view -> dismiss());
        // Replays values stored before the views were found. A value that was never set is null,
        // and TextUtils.isEmpty skips it, so the layout text remains.
        setTitle(mTitle);
        if (mColorCancelID != 0) {
            setCancel(mCancel,mColorCancelID);
        } else {
            setCancel(mCancel);
        }
        if (mColorDetermineID != 0) {
            setDetermine(mDetermine,mColorDetermineID);
        } else {
            setDetermine(mDetermine);
        }
    }

    public TwoButtonDialog setTitle(String msg) {
        mTitle = msg;
        // Null or empty text is stored but not shown, so the current text stays.
        if (mTitleTv != null && !TextUtils.isEmpty(msg)) {
            mTitleTv.setText(msg);
        }

        return this;
    }

    public TwoButtonDialog setCancel(String msg) {
        mCancel = msg;
        if (mCancelTv != null && !TextUtils.isEmpty(msg)) {
            mCancelTv.setText(msg);
        }
        return this;
    }

    /**
     * colorID must be a color resource id; it is resolved with ContextCompat.getColor against the
     * inherited context, which throws for an id that does not exist.
     */
    public TwoButtonDialog setCancel(String msg, int colorID) {
        mCancel = msg;
        mColorCancelID = colorID;
        if (mCancelTv != null && !TextUtils.isEmpty(msg)) {
            mCancelTv.setText(msg);
            // The color is applied only together with non-empty text. A call with empty text
            // records the color without applying it, and initView's replay skips it too.
            mCancelTv.setTextColor(ContextCompat.getColor(context, colorID));
        }
        return this;
    }

    public TwoButtonDialog setDetermine(String msg) {
        mDetermine = msg;
        if (mDetermineTv != null && !TextUtils.isEmpty(msg)) {
            mDetermineTv.setText(msg);
        }
        return this;
    }

    public TwoButtonDialog setDetermine(String msg, int colorID) {
        mDetermine = msg;
        mColorDetermineID = colorID;
        if (mDetermineTv != null && !TextUtils.isEmpty(msg)) {
            mDetermineTv.setText(msg);
            mDetermineTv.setTextColor(ContextCompat.getColor(context, colorID));
        }
        return this;
    }

    public TwoButtonDialog setOnSweetClickListener(OnSweetClickListener listener) {
        onClick = listener;

        return this;
    }

    /**
     * Dispatches by view id; any other view routed here does nothing. The dialog stays open after
     * either button, so the listener must dismiss it if that is wanted.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.two_button_cancel_tv) {
            if (onClick != null) {
                onClick.onClick(1);
            }

        } else if (view.getId() == R.id.two_button_determine_tv) {
            if (onClick != null) {
                onClick.onClick(2);
            }

        }
    }

    /**
     * type is 1 for the cancel button, 2 for the determine button.
     */
    public interface OnSweetClickListener {
        void onClick(int type);
    }

}
