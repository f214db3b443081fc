/*
 * Extends XEditText so that a registered callback learns of paste actions from the text context
 * menu before the paste is applied.
 */
package com.valvavio.service.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.xw.repo.XEditText;

public class PasteEditText extends XEditText {
    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Optional listener; when it is null, pastes go ahead without any notification.
     */
    private OnPasteCallback mOnPasteCallback;

    /**
     * The callback runs before super handles the item, so the pasted text is not yet in the field
     * when onPaste fires. Every item is still passed on, so pasting is never blocked.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            if (mOnPasteCallback != null) {
                mOnPasteCallback.onPaste();
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.mOnPasteCallback = onPasteCallback;
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
