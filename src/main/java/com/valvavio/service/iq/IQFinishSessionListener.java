/*
 * Reduces the server's reply to a stanza to a code for the registered callback: 1 for an IQ
 * result, 2 for an IQ error, 3 for anything else. The callback must be set with
 * setIqResultListener before a stanza arrives, since processStanza calls it with no null check.
 */
package com.valvavio.service.iq;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public class IQFinishSessionListener implements StanzaListener {
    IQResultListener iqResultListener;

    @Override
    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException, SmackException.NotLoggedInException {

        // A non-IQ stanza, or an IQ of type get or set, falls through to code 3.
        if (packet instanceof IQ && ((IQ) packet).getType().equals(IQ.Type.result)) {
            iqResultListener.onClick(1);
        } else if (packet instanceof IQ && ((IQ) packet).getType().equals(IQ.Type.error)) {
            iqResultListener.onClick(2);
        } else {
            iqResultListener.onClick(3);
        }


    }
    public void  setIqResultListener(IQResultListener iqResultListener){
        this.iqResultListener= iqResultListener;
    }

    public interface IQResultListener {
        /**
         * @param result 1 成功，2失败，3其他
         */
        void onClick(int result);
    }
}
