/*
 * Event holding one Conversion, fixed at construction and returned unchanged by its getter;
 * nothing is copied.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.Conversion;

public class ConversionChanggeEvent {
    private final Conversion conversion;

    public Conversion getConversion() {
        return conversion;
    }

    public ConversionChanggeEvent(Conversion conversion) {
        this.conversion = conversion;
    }
}
