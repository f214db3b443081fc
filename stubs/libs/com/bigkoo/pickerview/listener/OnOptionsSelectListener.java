// Stand-in for the library Android-PickerView (com.contrarywind:Android-PickerView, not served):
// only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the option the user chose.
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 index of the chosen item in the list given to setPicker
     * @param options2 second-level index; always 0, as the app uses one level only
     * @param options3 third-level index; always 0
     * @param v        the view that made the choice
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
