package com.valvavio.service.base;

import com.valvavio.init.base.BaseViewModel;
import com.valvavio.service.FGApplication;
import com.valvavio.service.im.SessionsResultFilter;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class BaseXmppViewModel extends BaseViewModel {

    List<StanzaListener> stanzaList = new ArrayList<>();
    /**
     * The listener is added to the shared connection with a filter built from the iq, and only
     * then is the iq sent, so a quick reply is not missed. The listener is remembered so onCleared
     * can remove it.
     */
    public void sendStanze(IQ iq, StanzaListener listener) throws SmackException.NotConnectedException, InterruptedException {
        XMPPTCPConnection xmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
        xmppTcpConnection.addStanzaListener(listener, new SessionsResultFilter(iq, xmppTcpConnection));
        stanzaList.add(listener);
        xmppTcpConnection.sendStanza(iq);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Listeners are removed from the shared connection whether or not it is connected.
        XMPPTCPConnection xmppTcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
        if (xmppTcpConnection != null) {
            for (StanzaListener stanzaListener : stanzaList) {
                xmppTcpConnection.removeStanzaListener(stanzaListener);
            }
        }
    }

}
