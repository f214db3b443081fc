/*
 * Carries a single jid string, stored once and read back through getJid.
 */
package com.valvavio.service.event;

public class ConversionFinishEvent {
    private final String jid;

    public String getJid() {
        return jid;
    }

    public ConversionFinishEvent(String jid) {
        this.jid = jid;
    }
}
