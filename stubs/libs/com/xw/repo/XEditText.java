// Stand-in for the JitPack library XEditText (com.xw.repo:xedittext, not served): only the members
// this app calls. A plain AppCompatEditText; it adds no separators, clear or show-password icons.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that can give its text without whitespace.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text with every whitespace character removed, e.g. "138 0013 8000" gives
     * "13800138000". Never null.
     */
    public String getTextTrimmed() {
        CharSequence text = getText();
        return text == null ? "" : text.toString().replaceAll("\\s", "");
    }
}
