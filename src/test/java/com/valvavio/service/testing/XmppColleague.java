package com.valvavio.service.testing;

import com.valvavio.service.XmppManager;
import com.valvavio.standin.XmppStandIn;

import java.net.InetAddress;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;

/**
 * A colleague agent played by a plain Smack client: logs in with its user id and IM password and
 * announces itself to its company's workgroup, as the app does.
 */
public final class XmppColleague {

    private XmppColleague() {
    }

    /** Logs in and announces the agent with the given show ("chat" or "dnd") to company 1001. */
    public static XMPPTCPConnection online(XmppStandIn server, String id, String imPassword, String show) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(XmppStandIn.DOMAIN)
                .setHostAddress(InetAddress.getByName(server.getHost()))
                .setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setCustomX509TrustManager(XmppStandIn.clientTrustManager())
                .setUsernameAndPassword(id, imPassword)
                .setResource("Mobile")
                .build());
        connection.setUseStreamManagement(false);
        connection.connect().login();
        Presence presence = new Presence(Presence.Type.available);
        presence.setMode(Presence.Mode.valueOf(show));
        presence.setTo(JidCreate.entityBareFrom("1001@" + XmppStandIn.WORKGROUP_DOMAIN));
        presence.addExtension(StandardExtensionElement.builder("agent-status", "http://jabber.org/protocol/workgroup")
                .addElement("max-chats", "3").build());
        connection.sendStanza(presence);
        return connection;
    }

    /** Whether the app has the colleague's announced show (its colleague list is refreshed from it). */
    public static boolean shownInApp(String id, String show) {
        return XmppManager.getInstance().getOrganizeBeans().stream().anyMatch(b ->
                id.equals(b.getId()) && b.getAgentStatus() != null && show.equals(b.getAgentStatus().getChatShow()));
    }
}
