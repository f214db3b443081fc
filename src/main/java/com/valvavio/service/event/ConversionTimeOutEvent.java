package com.valvavio.service.event;

/**
 * The reply time-out flag of one conversation changed: non-zero when the visitor has waited longer
 * than the site allows, 0 when cleared. Identifies the conversation by its room JID.
 */
public class ConversionTimeOutEvent {
    private final String jid;
    private final int timeOut;

    public ConversionTimeOutEvent(String jid, int timeOut) {
        this.jid = jid;
        this.timeOut = timeOut;
    }

    public String getJid() {
        return jid;
    }

    public int getTimeOut() {
        return timeOut;
    }
}
