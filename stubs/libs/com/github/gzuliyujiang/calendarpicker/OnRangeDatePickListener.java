// Stand-in for the JitPack library AndroidPicker CalendarPicker (not served): only the members this
// app calls.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/**
 * Told the range of days the user confirmed.
 */
public interface OnRangeDatePickListener {

    /**
     * @param startDate the first day, at 00:00
     * @param endDate   the last day, at 00:00; never before startDate
     */
    void onRangeDatePicked(Date startDate, Date endDate);
}
