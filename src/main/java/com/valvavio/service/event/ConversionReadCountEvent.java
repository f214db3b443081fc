/*
 * Event whose count is the sum of getNewMsg over a list of conversions, computed once in the
 * constructor.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.Conversion;

import java.util.List;

public class ConversionReadCountEvent {
    private int count;

    public int getCount() {
        return count;
    }

    public ConversionReadCountEvent(List<Conversion> conversions) {
        // A null list leaves count at its default 0.
        if (conversions == null) {
            return;
        }
        count = 0;
        // New-message counts 2, 0 and 3 give 5.
        synchronized (conversions) {
            for (Conversion conversion : conversions) {
                count += conversion.getNewMsg();
            }
        }
    }
}
