package com.valvavio.service.im;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.service.FGApplication;
import com.valvavio.service.XmppManager;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.event.WelcomMessageEvent;
import com.valvavio.service.messgae.event.ConversationEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.chat2.OutgoingChatMessageListener;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.MessageBuilder;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.packet.MUCUser;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * One-to-one chats and room invitations.
 * <p>
 * A room invitation is how the workgroup hands a visitor to this agent: the agent enters the room,
 * the conversation is stored as in progress, {@link ConversationEvent} reloads the talking list and
 * {@link WelcomMessageEvent} has the service greet the visitor. The invitation may carry the
 * conversation's details in a workgroup {@code item} element, as the items of the chatting-rooms
 * reply do:
 * <pre>
 * &lt;item xmlns="http://jabber.org/protocol/workgroup" user="v12@host"
 *       create_time="2024-01-01 10:00:00" websiteId="3"&gt;
 *   &lt;guest-info&gt;{...}&lt;/guest-info&gt;
 * &lt;/item&gt;
 * </pre>
 * The invitation's reason is the conversation topic. Without a website id no greeting is sent.
 * <p>
 * Chat messages from colleagues are stored and shown by {@link XMPPGroupListener}, which sees every
 * message; here an incoming one only marks the colleague as having unread messages in
 * {@link XmppManager}, unless that chat is open.
 */
public class XmppChatListener implements IncomingChatMessageListener, OutgoingChatMessageListener, InvitationListener {

    private static final String TAG = "XmppChatListener";
    private static final String WORKGROUP_NAMESPACE = "http://jabber.org/protocol/workgroup";

    @Override
    public void newIncomingMessage(EntityBareJid from, Message message, Chat chat) {
        if (from == null || !message.hasExtension("chat", "valvavio:agent:chat")) {
            return;
        }
        String openRoom = FGApplication.getInstance().getRoomId();
        if (!TextUtils.isEmpty(openRoom) && openRoom.equalsIgnoreCase(from.asUnescapedString())) {
            return;
        }
        String agentId = from.getLocalpart().asUnescapedString();
        for (OrganizeBean bean : XmppManager.getInstance().getOrganizeBeans()) {
            if (agentId.equalsIgnoreCase(bean.getId())) {
                bean.setNewMsg(1);
                break;
            }
        }
    }

    /**
     * Sent chat messages are stored by MessageSender when they are sent; nothing more to do.
     */
    @Override
    public void newOutgoingMessage(EntityBareJid to, MessageBuilder messageBuilder, Chat chat) {
        LogUtils.dTag(TAG, "chat message to " + to);
    }

    @Override
    public void invitationReceived(XMPPConnection conn, MultiUserChat room, EntityJid inviter, String reason,
                                   String password, Message message, MUCUser.Invite invitation) {
        String roomJid = room.getRoom().asUnescapedString();
        Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o -> {
                    StandardExtensionElement item = null;
                    ExtensionElement extension = message.getExtensionElement("item", WORKGROUP_NAMESPACE);
                    if (extension instanceof StandardExtensionElement) {
                        item = (StandardExtensionElement) extension;
                    }
                    String websiteId = item != null ? item.getAttributeValue("websiteId") : null;
                    GuestInfo guestInfo = parseGuestInfo(item);
                    storeConversation(roomJid, item, websiteId, guestInfo);

                    boolean joined = false;
                    try {
                        XmppManager.getInstance().joinRoom(roomJid);
                        joined = true;
                    } catch (Exception e) {
                        // The talking list reload tries again.
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new ConversationEvent(roomJid, reason));
                    if (joined && !TextUtils.isEmpty(websiteId)) {
                        EventBus.getDefault().post(new WelcomMessageEvent(roomJid, websiteId, reason, guestInfo));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyResourceSubscriber());
    }

    private static GuestInfo parseGuestInfo(StandardExtensionElement item) {
        if (item == null) {
            return null;
        }
        StandardExtensionElement element = item.getFirstElement("guest-info");
        if (element == null || TextUtils.isEmpty(element.getText())) {
            return null;
        }
        try {
            return JSON.parseObject(element.getText(), GuestInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the conversation as in progress ("1"), keeping what is already stored for the room
     * where the invitation says nothing.
     */
    private static void storeConversation(String roomJid, StandardExtensionElement item, String websiteId,
                                          GuestInfo guestInfo) throws Exception {
        if (FGDBHelper.getDaoSession() == null) {
            return;
        }
        Conversion conversion = ConversionTableHelper.getInstance().queryConversionOne(roomJid);
        if (conversion == null) {
            conversion = new Conversion();
            conversion.setJid(roomJid);
            conversion.setNewMsg(0);
        }
        String user = item != null ? item.getAttributeValue("user") : null;
        if (!TextUtils.isEmpty(user)) {
            conversion.setUser(user);
            Jid userJid = JidCreate.bareFrom(user);
            if (userJid.getLocalpartOrNull() != null) {
                conversion.setName(userJid.getLocalpartOrNull().asUnescapedString());
            }
        }
        if (TextUtils.isEmpty(conversion.getName())) {
            conversion.setName(JidCreate.entityBareFrom(roomJid).getLocalpart().asUnescapedString());
        }
        String createTime = item != null ? item.getAttributeValue("create_time") : null;
        if (!TextUtils.isEmpty(createTime)) {
            conversion.setCreateTime(createTime);
        } else if (TextUtils.isEmpty(conversion.getCreateTime())) {
            conversion.setCreateTime(TimeUtils.getNowString());
        }
        if (!TextUtils.isEmpty(websiteId)) {
            try {
                conversion.setWebsiteId(Integer.valueOf(websiteId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (guestInfo != null) {
            conversion.setGuestInfo(guestInfo);
        }
        conversion.setTimeType("1");
        conversion.setTimeOut(0);
        conversion.setTime(String.valueOf(System.currentTimeMillis()));
        FGDBHelper.getDaoSession().getConversionDao().insertOrReplace(conversion);
    }

    /**
     * One instance serves as the incoming, outgoing and invitation listener of the connection.
     */
    public static XmppChatListener getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final XmppChatListener INSTANCE = new XmppChatListener();
    }
}
