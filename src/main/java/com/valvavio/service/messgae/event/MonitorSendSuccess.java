/*
 * Immutable event object that carries a single MessageTable, exposed through its getter, to
 * whatever receives the event.
 */
package com.valvavio.service.messgae.event;

import com.valvavio.init.bean.message.MessageTable;

public class MonitorSendSuccess {

    private final MessageTable messageTable;

    public MonitorSendSuccess(MessageTable messageTable) {
        this.messageTable = messageTable;
    }

    public MessageTable getMessageTable() {
        return messageTable;
    }
}
