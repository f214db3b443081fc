// Stand-in for the JitPack library VerificationCodeInputView (com.wynsbin:VerificationCodeInputView,
// not served): only the members this app calls.
package com.wynsbin.vciv;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class SoftInputUtils {

    private SoftInputUtils() {
    }

    /**
     * Hides the soft keyboard of {@code activity}'s window. Does nothing for a null activity.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
