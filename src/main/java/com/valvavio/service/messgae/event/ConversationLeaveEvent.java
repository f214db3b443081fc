/*
 * Event that carries only a jid string to its subscribers.
 */
package com.valvavio.service.messgae.event;

public class ConversationLeaveEvent{

    public String jid;

    public ConversationLeaveEvent(String jid) {
        this.jid = jid;
    }

}
