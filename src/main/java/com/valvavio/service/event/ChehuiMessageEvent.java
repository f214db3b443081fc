/*
 * Carries one MessageTable, fixed at construction and returned by its getter with no null check.
 */
package com.valvavio.service.event;

import com.valvavio.init.bean.message.MessageTable;

public class ChehuiMessageEvent {
    private final MessageTable messageTable;

    public MessageTable getMessageTable() {
        return messageTable;
    }

    public ChehuiMessageEvent(MessageTable messageTable) {
        this.messageTable = messageTable;
    }
}
