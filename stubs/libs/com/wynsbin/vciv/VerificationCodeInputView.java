// Stand-in for the JitPack library VerificationCodeInputView (com.wynsbin:VerificationCodeInputView,
// not served): only the members this app calls. The plain form is one digits-only field; the number
// of digits is 6 unless the layout sets app:vciv_et_number (declared in the app's
// res/values/attrs_stubs.xml, since a stand-in cannot ship resources).
package com.wynsbin.vciv;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A verification code input: a layout holding one centred, digits-only field that takes at most
 * the code's number of digits. Each change that leaves the code short calls
 * {@link OnInputListener#onInput()}; typing the last digit calls
 * {@link OnInputListener#onComplete(String)} with the whole code.
 */
public class VerificationCodeInputView extends LinearLayout {

    private static final int DEFAULT_NUMBER = 6;

    private final EditText editText;
    private final int number;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int count = DEFAULT_NUMBER;
        int numberAttr = context.getResources().getIdentifier("vciv_et_number", "attr", context.getPackageName());
        if (attrs != null && numberAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{numberAttr});
            count = a.getInt(0, DEFAULT_NUMBER);
            a.recycle();
        }
        number = Math.max(1, count);

        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.setGravity(Gravity.CENTER);
        editText.setSingleLine(true);
        editText.setTextSize(24);
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setLetterSpacing(0.5f);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener == null) {
                    return;
                }
                if (s.length() >= number) {
                    onInputListener.onComplete(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /**
     * Told about the code as it is typed.
     */
    public interface OnInputListener {

        /**
         * The whole code has been typed.
         */
        void onComplete(String code);

        /**
         * The code changed and is not complete.
         */
        void onInput();
    }
}
