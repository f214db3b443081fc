/*
 * Matches replies to a sent IQ, and also admits any error stanza whose id equals the sent one
 * before the superclass's own checks run.
 */
package com.valvavio.service.im;

import android.text.TextUtils;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.IQResultReplyFilter;
import org.jivesoftware.smack.filter.IQTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public class SessionsResultFilter  extends IQResultReplyFilter {
    IQ iqSend;
    public SessionsResultFilter(IQ iqSend, XMPPConnection connection) {
        super(iqSend, connection);
        this.iqSend = iqSend;
    }

    @Override
    public boolean accept(Stanza packet) {

        // TextUtils.equals treats two null ids as equal, so a null-id error stanza matches a sent
        // IQ that has no id.
        if(TextUtils.equals(iqSend.getStanzaId(),packet.getStanzaId())){
            if(IQTypeFilter.ERROR.accept(packet)){
                return  true;
            }
        }
        return  super.accept(packet);
    }
}
