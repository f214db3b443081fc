package com.valvavio.service.im;

import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.XmppManager;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.event.ColleagueStatusRefresh;
import com.valvavio.service.event.LineUpListChangeEvent;
import com.valvavio.service.messgae.event.VisitorLeavesEvent;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.muc.packet.MUCItem;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Handles every incoming presence. Three kinds matter:
 * <ul>
 * <li>a presence from a workgroup queue carrying {@code notify-queue-details}: the queue's waiting
 * visitors replace the ones kept by {@link XmppManager}, then {@link LineUpListChangeEvent} is
 * posted; an unavailable presence from a queue (with or without the details) empties it;</li>
 * <li>a presence from a room occupant ({@code x xmlns="http://jabber.org/protocol/muc#user"}):
 * when the visitor of a stored conversation leaves the room, {@link VisitorLeavesEvent} is posted
 * with the room's bare JID;</li>
 * <li>a presence from an agent, with the workgroup {@code agent-status} extension (show,
 * max-chats, current-chats) or unavailable: the agent's status in {@link XmppManager} is updated
 * (an unavailable agent has no status) and {@link ColleagueStatusRefresh} is posted. The agent id
 * is the local part of the sender, as in the workgroup's agent list.</li>
 * </ul>
 */
public class XMPPPresenceListener implements StanzaListener {

    @Override
    public void processStanza(Stanza packet) {
        if (!(packet instanceof Presence)) {
            return;
        }
        Presence presence = (Presence) packet;
        Jid from = presence.getFrom();
        if (from == null) {
            return;
        }
        try {
            ExtensionElement queue = presence.getExtensionElement(
                    XMPPLineUpExtensionProvider.QueueDetails.ELEMENT, XMPPLineUpExtensionProvider.QueueDetails.NAMESPACE);
            MUCUser mucUser = MUCUser.from(presence);
            boolean queueGone = presence.getType() == Presence.Type.unavailable
                    && XmppManager.getInstance().getLineUpMap().containsKey(from.toString());
            if (queue instanceof XMPPLineUpExtensionProvider.QueueDetails || queueGone) {
                handleQueue(presence, (XMPPLineUpExtensionProvider.QueueDetails) queue);
            } else if (mucUser != null) {
                handleRoomOccupant(presence, mucUser);
            } else {
                handleAgent(presence);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleQueue(Presence presence, XMPPLineUpExtensionProvider.QueueDetails details) {
        String queue = presence.getFrom().toString();
        if (presence.getType() == Presence.Type.unavailable) {
            XmppManager.getInstance().removeLineUp(queue);
        } else {
            XmppManager.getInstance().updateLineUp(queue, details.getUsers());
        }
        EventBus.getDefault().post(new LineUpListChangeEvent());
    }

    /**
     * Only an occupant leaving matters: when it is the visitor of a stored conversation (its real
     * JID, or else its nickname, matches the conversation's user), the visitor has left.
     */
    private void handleRoomOccupant(Presence presence, MUCUser mucUser) throws Exception {
        if (presence.getType() != Presence.Type.unavailable) {
            return;
        }
        if (mucUser.getStatus().contains(MUCUser.Status.PRESENCE_TO_SELF_110)) {
            // This connection itself left the room.
            return;
        }
        String roomJid = presence.getFrom().asBareJid().asUnescapedString();
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(roomJid);
        if (conversion == null || conversion.getUser() == null) {
            return;
        }
        Jid visitor = JidCreate.bareFrom(conversion.getUser());
        MUCItem item = mucUser.getItem();
        boolean isVisitor;
        if (item != null && item.getJid() != null) {
            isVisitor = visitor.equals(item.getJid().asBareJid());
        } else {
            String nickname = presence.getFrom().getResourceOrEmpty().toString();
            isVisitor = visitor.getLocalpartOrNull() != null
                    && nickname.equalsIgnoreCase(visitor.getLocalpartOrNull().asUnescapedString());
        }
        if (isVisitor) {
            EventBus.getDefault().post(new VisitorLeavesEvent(roomJid));
        }
    }

    private void handleAgent(Presence presence) {
        ExtensionElement extension = presence.getExtensionElement(AgentStatus.ELEMENT, AgentStatus.NAMESPACE);
        AgentStatus status = extension instanceof AgentStatus ? (AgentStatus) extension : null;
        boolean unavailable = presence.getType() == Presence.Type.unavailable;
        if (status == null && !unavailable) {
            return;
        }
        if (presence.getFrom().getLocalpartOrNull() == null) {
            return;
        }
        String agentId = presence.getFrom().getLocalpartOrNull().asUnescapedString();
        if (unavailable) {
            String ownId = UserManager.getInstance().getUserInfo() != null
                    ? UserManager.getInstance().getUserInfo().getId() : null;
            // Another device of the same agent going offline does not make the agent offline.
            if (agentId.equals(ownId)) {
                return;
            }
            status = null;
        }
        OrganizeBean changed = XmppManager.getInstance().updateAgentStatus(agentId, status);
        if (changed != null) {
            EventBus.getDefault().post(new ColleagueStatusRefresh(changed));
        }
    }

    /**
     * One instance serves the connection; the holder creates it on first use.
     */
    public static XMPPPresenceListener getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final XMPPPresenceListener INSTANCE = new XMPPPresenceListener();
    }
}
