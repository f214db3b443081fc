/*
 * Immutable event object wrapping one MessageTable to be handed to whatever handles a resend
 * request.
 */
package com.valvavio.service.messgae.event;

import com.valvavio.init.bean.message.MessageTable;

public class ResendMessageEvent {
    private final MessageTable table;

    public ResendMessageEvent(MessageTable table) {
        this.table = table;
    }

    public MessageTable getTable() {
        return table;
    }
}
