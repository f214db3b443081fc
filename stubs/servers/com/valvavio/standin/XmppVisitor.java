package com.valvavio.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jivesoftware.smackx.address.packet.MultipleAddresses;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

/**
 * A website visitor for the tests, played by a plain Smack client against the XMPP stand-in
 * ({@link XmppStandIn}, which stands in for the app's XMPP server): it logs in, opens a session with
 * a company's workgroup (join-queue; the server gives the session's room to an agent), enters the
 * room, sends text messages as the visitor's chat widget would (JSON bodies with status "visitor")
 * and collects the messages others write in the room.
 */
public final class XmppVisitor implements Closeable {

    private final XMPPTCPConnection connection;
    private final BlockingQueue<Message> received = new LinkedBlockingQueue<>();
    private MultiUserChat room;
    private Integer websiteId;

    /** Logs in as a visitor account registered on the server for this id (PLAIN). */
    public static XmppVisitor connect(XmppStandIn server, String visitorId) throws Exception {
        String password = UUID.randomUUID().toString();
        server.registerVisitor(visitorId, password);
        return new XmppVisitor(server, visitorId, password);
    }

    /** Logs in anonymously; the server names the visitor ("guestN"). */
    public static XmppVisitor connectAnonymously(XmppStandIn server) throws Exception {
        return new XmppVisitor(server, null, null);
    }

    private XmppVisitor(XmppStandIn server, String id, String password) throws Exception {
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(XmppStandIn.DOMAIN)
                .setHostAddress(InetAddress.getByName(server.getHost()))
                .setPort(server.getPort())
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                .setCustomX509TrustManager(XmppStandIn.clientTrustManager())
                .setResource("web")
                .setSendPresence(true);
        if (id == null) {
            builder.performSaslAnonymousAuthentication();
        } else {
            builder.setUsernameAndPassword(id, password);
        }
        connection = new XMPPTCPConnection(builder.build());
        connection.setUseStreamManagement(false);
        connection.connect().login();
    }

    /** The visitor's id, the local part of its address. */
    public String getId() {
        return connection.getUser().getLocalpart().asUnescapedString();
    }

    public XMPPTCPConnection getConnection() {
        return connection;
    }

    /**
     * Opens a session with the company's workgroup and enters its room (with the room's history).
     * The server hands the session to an available agent (or queues it). Returns the room's address.
     *
     * @param guestInfoJson GuestInfo JSON shown to the agent, or null
     */
    public String openSession(String companyId, Integer websiteId, String topic, String guestInfoJson) throws Exception {
        this.websiteId = websiteId;
        JoinQueue request = new JoinQueue();
        request.websiteId = websiteId;
        request.topic = topic;
        request.guestInfo = guestInfoJson;
        request.setType(IQ.Type.set);
        request.setTo(JidCreate.entityBareFrom(companyId + "@" + XmppStandIn.WORKGROUP_DOMAIN));
        JoinQueue reply = connection.sendIqRequestAndWaitForResponse(request);
        room = MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(JidCreate.entityBareFrom(reply.room));
        room.addMessageListener(message -> {
            if (message.getBody() != null && !fromSelf(message)) {
                received.add(message);
            }
        });
        room.join(Resourcepart.from(getId()));
        return reply.room;
    }

    private boolean fromSelf(Message message) {
        MultipleAddresses addresses = (MultipleAddresses) message.getExtension(MultipleAddresses.QNAME);
        if (addresses != null && !addresses.getAddressesOfType(MultipleAddresses.Type.ofrom).isEmpty()) {
            return connection.getUser().asBareJid()
                    .equals(addresses.getAddressesOfType(MultipleAddresses.Type.ofrom).get(0).getJid().asBareJid());
        }
        return false;
    }

    /** Waits until an agent is in the room; false on time-out. */
    public boolean awaitAgent(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            for (EntityFullJid occupant : room.getOccupants()) {
                if (!occupant.getResourcepart().toString().equals(getId())) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Sends a text message into the room as the visitor; returns its stanza id. */
    public String sendText(String text) throws Exception {
        JSONObject body = new JSONObject(true);
        body.put("msgType", "2");
        body.put("content", text);
        body.put("notice", text);
        body.put("time", String.valueOf(System.currentTimeMillis()));
        body.put("status", "visitor");
        body.put("nickname", getId());
        body.put("headImg", "");
        if (websiteId != null) {
            body.put("websiteId", websiteId);
        }
        return room.sendMessage(room.buildMessage().setBody(body.toJSONString())).getStanzaId();
    }

    /** The next room message written by someone else (agents' messages, history included), or null. */
    public Message nextMessage(long timeoutMs) throws InterruptedException {
        return received.poll(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /** The "content" of the next message by someone else, or null on time-out. */
    public String nextText(long timeoutMs) throws InterruptedException {
        Message message = nextMessage(timeoutMs);
        if (message == null) {
            return null;
        }
        try {
            return JSON.parseObject(message.getBody()).getString("content");
        } catch (Exception e) {
            return message.getBody();
        }
    }

    /** Tells the writer of a message (an occupant of the room) that the visitor has read it. */
    public void sendReceipt(Message message) throws Exception {
        connection.sendStanza(connection.getStanzaFactory().buildMessageStanza().to(message.getFrom())
                .ofType(Message.Type.chat).addExtension(new DeliveryReceipt(message.getStanzaId())).build());
    }

    /** Leaves the room (the agent sees the visitor go). */
    public void leave() throws Exception {
        if (room != null && room.isJoined()) {
            room.leave();
        }
    }

    @Override
    public void close() throws IOException {
        connection.disconnect();
    }

    /** {@code <join-queue xmlns="http://jabber.org/protocol/workgroup">}: request and reply. */
    static final class JoinQueue extends IQ {
        static final String ELEMENT = "join-queue";
        static final String NAMESPACE = XmppStandIn.WG;

        static {
            ProviderManager.addIQProvider(ELEMENT, NAMESPACE, new IQProvider<JoinQueue>() {
                @Override
                public JoinQueue parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) {
                    JoinQueue iq = new JoinQueue();
                    iq.room = parser.getAttributeValue("room");
                    return iq;
                }
            });
        }

        Integer websiteId;
        String topic;
        String guestInfo;
        String room;

        JoinQueue() {
            super(ELEMENT, NAMESPACE);
        }

        @Override
        protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
            xml.optAttribute("websiteId", websiteId == null ? null : String.valueOf(websiteId));
            xml.rightAngleBracket();
            xml.optElement("topic", topic);
            xml.optElement("guest-info", guestInfo);
            return xml;
        }
    }
}
