/*
 * Overrides the agent sender so this user's messages, marked with status "monitor", travel as a
 * custom IQ to the company room JID instead of as chat stanzas. Text, template, upload-success and
 * resend all go through sendIq. sendIq waits for the IQ response, builds a MessageTable from an
 * unsent Message made by the inherited handlerMessage, and posts it on the EventBus. Upload rows
 * are still created locally with status 3.
 */
package com.valvavio.service.messgae;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.message.MessageBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.ToolUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.db.dao.MessageTableConverter;
import com.valvavio.service.iq.IQMonitorSendMessage;
import com.valvavio.service.messgae.event.MonitorSendSuccess;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.EntityFullJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class MessageMonitorSender extends MessageAgentSender {

    /**
     * The shorter overloads only forward to the five-argument override below.
     */
    @Override
    public MessageTable sendTextMessage(String toJid, String sendContent, Integer websiteId) {
        return sendTextMessage(toJid, sendContent, sendContent, websiteId);
    }

    @Override
    public MessageTable sendTextMessage(String toJid, String sendContent, String rawContent, Integer websiteId) {
        return sendTextMessage(toJid, sendContent, rawContent, CHAT_TYPE_GROUP_CHAT, websiteId);
    }

    @Override
    public MessageTable sendTextMessage(String toJid, String sendContent, int chatType, Integer websiteId) {
        return sendTextMessage(toJid, sendContent, sendContent, chatType, websiteId);
    }

    @Override
    public MessageTable sendTextMessage(String toJid, String sendContent, String rawContent, int chatType, Integer websiteId) {
        MessageBean messageBean = gennerateMessageBody(sendContent, rawContent, websiteId);
        messageBean.setStatus("monitor");
        return sendIq(toJid, websiteId, messageBean);
    }

    private MessageTable sendIq(String visitorUserId, Integer websiteId, MessageBean messageBean) {
        if (FGApplication.getInstance().isConnection()) {
            XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();

            // The bean is serialized with fastjson here, not with the Gson used for stanza bodies.
            IQ iq = new IQMonitorSendMessage(visitorUserId, JSON.toJSONString(messageBean));

            EntityFullJid entityFullJid = connection.getUser();

            EntityBareJid jid = null;
            try {
                // The target is the company id concatenated with the room domain string; a
                // stringprep failure leaves it null.
                jid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
            iq.setFrom(entityFullJid);
            iq.setTo(jid);
            iq.setType(IQ.Type.set);
            iq.setStanzaId(ToolUtils.getUUID());

            int send = 0;
            try {
                // Blocks the calling thread until the server answers. An error reply, a timeout or
                // any other exception becomes status 2.
                connection.sendIqRequestAndWaitForResponse(iq);
                send = 1;
            } catch (Exception e) {
                send = 2;
                e.printStackTrace();
            }
            // handlerMessage only supplies a Message for the conversion, including reply timing
            // and a stanza id different from the IQ's. That Message is never sent, and the row is
            // posted as an event but not synced here.
            MessageTable message = MessageTableConverter.getSendMessage(handlerMessage(visitorUserId, messageBean, CHAT_TYPE_GROUP_CHAT, websiteId), messageBean, visitorUserId, send);
            EventBus.getDefault().post(new MonitorSendSuccess(message));
            return message;
        }
        return null;
    }


    //<editor-fold desc="文件">

    @Override
    public MessageTable createUploadMessage(String toJid, String filePath, String mediaType, int chatType, Integer websiteId) {
        MessageBean messageBean = createUploadMessageBean(filePath, mediaType, websiteId);
        messageBean.setStatus("monitor");
        Message message = handlerMessage(toJid, messageBean, CHAT_TYPE_GROUP_CHAT, websiteId);
        // Always uses group chat, whatever chatType is passed, and unlike the base version lets
        // exceptions propagate.
        return MessageTableConverter.getSendMessage(message, messageBean, toJid, 3);
    }

    //</editor-fold>

    //<editor-fold desc="模板">

    @Override
    public MessageTable sendTemplateMessage(String toJid, Integer companyId, Integer websiteId, TempleChildren msgTempleBean) {
        MessageBean messageBean = getMessageTemplateBean(companyId, websiteId, msgTempleBean);
        messageBean.setStatus("monitor");
        return sendIq(toJid, websiteId, messageBean);
    }

    //</editor-fold>

    @Override
    public void sendUploadSuccessMessage(MessageTable msg, Integer websiteId) {
        if (msg == null) {
            return;
        }
        MessageBean messageBean = generateFileMessageBean(msg, websiteId);
        messageBean.setStatus("monitor");
        // The returned row is ignored, and the status of the passed msg is not updated.
        sendIq(msg.getRoomId(), websiteId, messageBean);
    }

    @Override
    public void sendResendMessage(MessageTable message) {
        if (message == null) {
            return;
        }
        MessageBean messageBean = generateFileMessageBean(message, message.getWebsiteId());
        messageBean.setStatus("monitor");
        MessageTable result = sendIq(message.getRoomId(), message.getWebsiteId(), messageBean);
        // While disconnected sendIq returns null, and this is recorded on the row as failed,
        // status 2.
        message.setSendStatus(result != null ? result.getSendStatus() : 2);

    }
}
