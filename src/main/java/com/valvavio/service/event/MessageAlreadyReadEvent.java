/*
 * Carries the MessageTable passed to its constructor; the final reference is returned unchanged by
 * getMessageTable.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.MessageTable;

public class MessageAlreadyReadEvent {
    private final MessageTable messageTable;

    public MessageTable getMessageTable() {
        return messageTable;
    }

    public MessageAlreadyReadEvent(MessageTable messageTable) {
        this.messageTable = messageTable;
    }
}
