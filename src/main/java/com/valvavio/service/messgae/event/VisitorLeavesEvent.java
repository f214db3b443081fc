/*
 * Event carrying a visitor jid; getJid returns an empty string when the jid is null.
 */
package com.valvavio.service.messgae.event;

public class VisitorLeavesEvent {

    private String jid;

    public VisitorLeavesEvent(String jid) {
        this.jid = jid;
    }

    public String getJid() {
        return jid == null ? "" : jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }
}
