/*
 * Carries one MessageTable, stored in a final field at construction and returned by its getter.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.MessageTable;

public class VistorFormSubmitEvent {
    private final MessageTable messageTable;

    public MessageTable getMessageTable() {
        return messageTable;
    }

    public VistorFormSubmitEvent(MessageTable messageTable) {
        this.messageTable = messageTable;
    }
}
