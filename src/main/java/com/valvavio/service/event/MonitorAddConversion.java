/*
 * Immutable event carrying one Conversion; the constructor stores the reference and the getter
 * returns that same object.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.Conversion;

public class MonitorAddConversion {

    private final Conversion conversion;

    public MonitorAddConversion(Conversion conversion) {
        this.conversion = conversion;
    }

    public Conversion getConversion() {
        return conversion;
    }
}
