// Stand-in for the library Android-PickerView (com.contrarywind:Android-PickerView, not served):
// only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the date and time the user confirmed.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the chosen moment
     * @param v    the view that confirmed the choice
     */
    void onTimeSelect(Date date, View v);
}
