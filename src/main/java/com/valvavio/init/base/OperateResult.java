package com.valvavio.init.base;

import org.jivesoftware.smack.packet.Stanza;

/**
 * Outcome of an XMPP operation that is answered asynchronously (adding or transferring an agent),
 * posted through a MutableLiveData: either the reply stanza, or an error text to show.
 */
public class OperateResult {

    private final boolean success;
    private final String msg;
    private final Stanza stanza;

    private OperateResult(boolean success, String msg, Stanza stanza) {
        this.success = success;
        this.msg = msg;
        this.stanza = stanza;
    }

    /**
     * The server accepted the request; stanza is its reply.
     */
    public static OperateResult success(Stanza stanza) {
        return new OperateResult(true, null, stanza);
    }

    /**
     * The request failed; msg is shown to the user as is.
     */
    public static OperateResult error(String msg) {
        return new OperateResult(false, msg, null);
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Null for a success.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * The reply of a success, null for an error.
     */
    public Stanza getStanza() {
        return stanza;
    }
}
