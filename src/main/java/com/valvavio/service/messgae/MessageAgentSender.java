/*
 * Builds agent-side chat messages as JSON-bodied XMPP stanzas, sends them over the application's
 * shared TCP connection, and records outgoing messages as MessageTable rows. Each send path fills
 * a MessageBean (text, template, image or file, hint). Most paths then pass it through
 * handlerMessage, which adds company, website, reply timing, a fresh stanza id, a receipt request
 * and an optional internal marker, and then writes the bean into the body. sendStanza reports 1
 * for handed over and 2 for failed. One-to-one chats also carry a "chat" extension with a session
 * id built from both user ids.
 */
package com.valvavio.service.messgae;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.message.MessageBean;
import com.valvavio.init.bean.message.MessageFlieBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.MessageTemplateBean;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.StringUtils;
import com.valvavio.init.utils.ToolUtils;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.XmppManager;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.MessageTableConverter;
import com.valvavio.service.db.dao.MessageTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.messgae.viewholderl.MsgType;

import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

/**
 * 发送消息
 */
public class MessageAgentSender {

    /**
     * Chat type picks the stanza type: 0 gives a groupchat stanza, and 1 gives a one-to-one chat
     * stanza with the session extension. The overloads that take no chatType default to 0.
     */
    public static final int CHAT_TYPE_GROUP_CHAT = 0;
    public static final int CHAT_TYPE_CHAT = 1;

    //<editor-fold desc="发送xmpp文本消息">

    public MessageTable sendTextMessage(String toJid, String sendContent, Integer websiteId) {
        // Passing sendContent twice makes the sent text and the notice preview the same string.
        return sendTextMessage(toJid, sendContent, sendContent, websiteId);
    }

    public MessageTable sendTextMessage(String toJid, String sendContent, String rawContent, Integer websiteId) {
        return sendTextMessage(toJid, sendContent, rawContent, CHAT_TYPE_GROUP_CHAT, websiteId);
    }

    public MessageTable sendTextMessage(String toJid, String sendContent, int chatType, Integer websiteId) {
        return sendTextMessage(toJid, sendContent, sendContent, chatType, websiteId);
    }

    /**
     * Chat type 1 is handed off before the connection check because sendChatTextMessage runs its
     * own check; any other value is sent as groupchat. The row is synced even when sendStanza
     * failed, so a failed message is stored with status 2.
     */
    public MessageTable sendTextMessage(String toJidStr, String sendContent, String rawContent, int chatType, Integer websiteId) {
        if (chatType == CHAT_TYPE_CHAT) {
            return sendChatTextMessage(toJidStr, sendContent, rawContent, websiteId);
        }
        if (FGApplication.getInstance().isConnection()) {
            MessageBean messageBean = gennerateMessageBody(sendContent, rawContent, websiteId);
            Message message = handlerMessage(toJidStr, messageBean, chatType, websiteId);
            int sendStatus = sendStanza(message);
            MessageTable messageTable = MessageTableConverter.getSendMessage(message, messageBean, toJidStr, sendStatus);
            if (messageTable != null) {
                MessageTableDbHelper.getInstance().sync(messageTable);
            }
            return messageTable;
        }
        return null;
    }

    /**
     * Any exception, including one from a null connection, is swallowed and reported as 2. A
     * return of 1 only means the stanza was handed to the connection, not that the peer received
     * it.
     */
    public static int sendStanza(Message message) {
        try {
            FGApplication.getInstance().getXMPPTcpConnection().sendStanza(message);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * 发送单聊信息
     */
    private MessageTable sendChatTextMessage(String toJidStr, String sendContent, String rawContent, Integer websiteId) {
        if (FGApplication.getInstance().isConnection()) {
            XMPPTCPConnection xmppTCPConnection = FGApplication.getInstance().getXMPPTcpConnection();
            // Unlike the groupchat path, a null connection here returns null instead of producing
            // a failed row.
            if (xmppTCPConnection == null)
                return null;

            MessageBean messageBean = gennerateMessageBody(sendContent, rawContent, websiteId);
            Message message = handlerMessage(toJidStr, messageBean, CHAT_TYPE_CHAT, websiteId);
            // The session extension is added after handlerMessage built the stanza; the JSON body
            // is not affected by it.
            message.addExtension(generatorChatElement(toJidStr));
            // sendStanza runs while the arguments are evaluated, so the stanza is already sent
            // when the row is built from it and its status.
            MessageTable messageTable = MessageTableConverter.getSendMessage(message, messageBean, toJidStr, CHAT_TYPE_CHAT, sendStanza(message));
            if (messageTable != null) {
                MessageTableDbHelper.getInstance().sync(messageTable);
            }
            return messageTable;
        }
        return null;
    }

    /**
     * 生成聊天元素
     */
    private static StandardExtensionElement generatorChatElement(String toJidStr) {
        StandardExtensionElement.Builder builder = StandardExtensionElement.builder("chat", "valvavio:agent:chat");
        // Requires a logged-in user whose id parses as an int.
        int selfUserId = Integer.parseInt(UserManager.getInstance().getUserInfo().getId());
        int targetUserId = 0;
        try {
            // The target id is the numeric localpart of the JID. If stringprep fails it stays 0,
            // so self 12 gives "12_0". A non-numeric localpart throws NumberFormatException out of
            // this method.
            targetUserId = Integer.parseInt(JidCreate.entityBareFrom(toJidStr).getLocalpart().asUnescapedString());
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        // The larger id always comes first, so both sides compute the same session: self 12 with
        // target 40 gives "40_12", and self 40 with target 12 also gives "40_12".
        String sessionId = targetUserId > selfUserId ?
                targetUserId + "" + "_" + selfUserId :
                selfUserId + "" + "_" + targetUserId;
        builder.addAttribute("session", sessionId);
        return builder.build();
    }

    /**
     * 根据内容生成MessageBean对象
     */
    protected MessageBean gennerateMessageBody(String sendContent, String rawContent, Integer websiteId) {
        MessageBean messageBean = new MessageBean();
        // Only the text type and sender details are set here; reply time and the first-reply flag
        // are filled later by handlerMessage.
        messageBean.setMsgType(String.valueOf(MsgType.text.getValue()));

        messageBean.setContent(sendContent);
        // The notice holds rawContent, which callers may pass differently from the sent content;
        // the single-content overloads make the two equal.
        messageBean.setNotice(rawContent);
        messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
        messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
        messageBean.setTime(String.valueOf(System.currentTimeMillis()));
        messageBean.setWebsiteId(websiteId);
        messageBean.setStatus("agent");
        messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());
        return messageBean;
    }

    /**
     * 生成XMPP Stanza
     */
    public static Message handlerMessage(String toJidStr, MessageBean messageBean,
                                         int chatType, Integer websiteId) {
        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
        Message message = new Message();

        message.setType(chatType == CHAT_TYPE_CHAT ? Message.Type.chat : Message.Type.groupchat);
        // Company and website are written again here because some beans, such as the one from
        // getResendMessageBean, are built without them. A null websiteId keeps whatever the bean
        // already holds.
        messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());
        if (websiteId != null) {
            messageBean.setWebsiteId(websiteId);
        }
        // Reply timing must be set before the body is serialized below. The body is a JSON
        // snapshot, so later changes to the bean do not reach the stanza.
        handleReplyTime(toJidStr, messageBean);

        message.setBody(GsonUtils.toJson(messageBean));

        // Each call gets a new UUID. Upload success overwrites it with the row id, and resend
        // copies it into the row.
        message.setStanzaId(ToolUtils.getUUID());
        // Asks the recipient for a delivery receipt, which refers back to this stanza id.
        DeliveryReceiptRequest.addTo(message);

        handleInternalMessage(message);

        EntityBareJid jid = null;
        try {
            // If the JID fails stringprep, the recipient is left null and the stanza is still
            // returned.
            jid = JidCreate.entityBareFrom(toJidStr);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        message.setTo(jid);
        // Uses the connection fetched at the top, so a null connection throws here.
        message.setFrom(connection.getUser());
        return message;
    }

    /**
     * Fills replyTime in seconds and marks the first agent reply. Every failure is printed and
     * swallowed, so timing problems never stop a send.
     */
    private static void handleReplyTime(String toJidStr, MessageBean messageBean) {
        try {

            // 消息卡片第一次回复会议记录时长,多次回复不记录时长
            List<MessageTable> visitorMsgList = null;
            List<MessageTable> agentMsgList = null;
            if (!StringUtils.isTrimEmpty(toJidStr)) {
                // The visitor list comes from the sync helper and the agent list from the DAO
                // filtered by "agent"; only the first visitor entry is later inspected, as the
                // latest.
                visitorMsgList = MessageTableDbHelper.getInstance().getLatestMsgList(toJidStr);
                agentMsgList = MessageTableHelper.getLatestMsgList(toJidStr, "agent");
            }
            MessageTable latestVisitorMessage = null;
            if (visitorMsgList != null && visitorMsgList.size() > 0)
                latestVisitorMessage = visitorMsgList.get(0);

            // A reply time is computed only when the latest message came from the visitor. For
            // example, a latest message at 1,000,000 ms and now at 1,045,000 ms gives (1,045,000 −
            // 1,000,000) / 1000 = 45 seconds.
            if (latestVisitorMessage != null && "visitor".equals(latestVisitorMessage.getStatus())) {
                try {
                    long replyTime = Long.parseLong(latestVisitorMessage.getTime());
                    messageBean.setReplyTime((System.currentTimeMillis() - replyTime) / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // No earlier agent message means this is the first agent reply in the conversation.
            if (agentMsgList == null || agentMsgList.size() <= 0) {
                try {
                    messageBean.setFirstReply(true);
                    long replyTime = messageBean.getReplyTime();
                    if (replyTime == 0) {// 第次回复即当收到首条消息时刻到发送消息这个时段,访客未发送消息
                        // When no waiting visitor message supplied a time, the first reply is
                        // measured from the conversation's creation time instead. If the lookup or
                        // the date parsing throws, the first-reply flag stays set and replyTime
                        // keeps its earlier value.
                        long time = TimeUtils.string2Millis(ConversionTableHelper.getInstance().queryConversionOne(toJidStr).getCreateTime());
                        replyTime = (TimeUtils.getNowMills() - time) / 1000;
                        messageBean.setReplyTime(replyTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部消息处理
     */
    public static void handleInternalMessage(Message message) {
        // The marker is attached only when XmppManager reports internal mode; otherwise the stanza
        // is left unchanged.
        if (XmppManager.getInstance().isInternal()) {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("internal", "valvavio:internal:reply");
            builder.setText("true");
            StandardExtensionElement itemExtension = builder.build();
            message.addExtension(itemExtension);
        }
    }

    /**
     * 发送回执表示已阅
     */
    public static void sendReadMessage(Message message) {
        // Nothing is sent while disconnected, and the result of sendStanza is discarded.
        if (FGApplication.getInstance().isConnection()) {
            XMPPTCPConnection xmppTCPConnection = FGApplication.getInstance().getXMPPTcpConnection();
            // Smack builds the receipt addressed to the sender of the received message, referring
            // to its stanza id. Here it gets its own fresh id, this user as sender, and chat type.
            Message receiptMessage = DeliveryReceiptManager.receiptMessageFor(message);
            receiptMessage.setStanzaId(ToolUtils.getUUID());
            receiptMessage.setFrom(xmppTCPConnection.getUser());
            receiptMessage.setType(Message.Type.chat);
            sendStanza(receiptMessage);
        }
    }

    //</editor-fold>

    //<editor-fold desc="发送文件消息">

    public MessageTable createUploadMessage(String toJidStr, String filePath, String mediaType, int chatType, Integer websiteId) {
        // Builds the row for a file that is not yet uploaded: no stanza is sent and nothing is
        // synced. Status 3 sets it apart from the 1 and 2 that sendStanza returns. Any exception
        // yields null.
        try {
            MessageBean messageBean = createUploadMessageBean(filePath, mediaType, websiteId);
            Message message = handlerMessage(toJidStr, messageBean, chatType, websiteId);
            return MessageTableConverter.getSendMessage(message, messageBean, toJidStr, chatType, 3);
        } catch (Exception e) {
            return null;
        }
    }

    protected MessageBean createUploadMessageBean(String filePath, String mediaType, Integer websiteId) {
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgType(mediaType);
        // Before the upload finishes, the content is the local file path.
        messageBean.setContent(filePath);
        messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
        messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
        messageBean.setTime(String.valueOf(System.currentTimeMillis()));
        messageBean.setStatus("agent");
        messageBean.setWebsiteId(websiteId);
        messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());
        return messageBean;
    }

    //</editor-fold>

    //<editor-fold desc="发送模板消息">

    public MessageTable sendTemplateMessage(String toJid, Integer companyId, Integer websiteId, TempleChildren msgTempleBean) {
        try {
            if (FGApplication.getInstance().isConnection()) {
                FGApplication.getInstance().getXMPPTcpConnection();
                MessageTemplateBean messageBean = getMessageTemplateBean(companyId, websiteId, msgTempleBean);
                Message message = handlerMessage(toJid, messageBean, CHAT_TYPE_GROUP_CHAT, websiteId);
                // The template row comes from its own converter method and, like a text row, is
                // synced even when sending failed.
                MessageTable messageTable = MessageTableConverter.getSendTemplateMessage(message, messageBean, toJid, sendStanza(message));
                if (messageTable != null) {
                    MessageTableDbHelper.getInstance().sync(messageTable);
                }
                return messageTable;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    protected MessageTemplateBean getMessageTemplateBean(Integer companyId, Integer websiteId, TempleChildren msgTempleBean) {
        MessageTemplateBean messageBean = new MessageTemplateBean();
        // Template messages use type "5" and a fixed notice. A null template leaves content and
        // the template fields unset.
        messageBean.setMsgType("5");
        messageBean.setNotice("[模板消息]");
        messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
        messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
        messageBean.setTime(String.valueOf(System.currentTimeMillis()));
        messageBean.setStatus("agent");
        messageBean.setCompanyId(companyId);
        messageBean.setWebsiteId(websiteId);
        if (msgTempleBean != null) {
            messageBean.setContent(msgTempleBean.getName());
            messageBean.setTempId(msgTempleBean.getId());
            messageBean.setTempType(msgTempleBean.getType());
        }
        return messageBean;
    }

    //</editor-fold>

    //<editor-fold desc="文件消息发送成功">

    /**
     * 文件发送成功
     */
    public void sendUploadSuccessMessage(MessageTable msg, Integer websiteId) {
        try {
            if (FGApplication.getInstance().isConnection()) {
                FGApplication.getInstance().getXMPPTcpConnection();
                // chatType is taken from the stored row, so the message is sent as the same chat
                // kind it was created with.
                int chatType = msg.getChatType();
                MessageBean messageBean = generateFileMessageBean(msg, websiteId);
                Message message = handlerMessage(msg.getRoomId(), messageBean, chatType, websiteId);
                if (CHAT_TYPE_CHAT == chatType) {
                    message.addExtension(generatorChatElement(msg.getRoomId()));
                }
                // The stored row id is reused as the stanza id, replacing the
                // UUID set by handlerMessage, so receipts match the existing row.
                message.setStanzaId(msg.getId());

                int sendStatus = sendStanza(message);
                // Only the passed object gets the new status; this method does not write it to the
                // database.
                msg.setSendStatus(sendStatus);
            } else {
                BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.customer_service_is_currently_offline));
                // When offline, or when any exception occurs, the row is marked 2 and a toast is
                // shown instead of throwing.
                msg.setSendStatus(2);
            }
        } catch (Exception e) {
            BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.failed_to_send));
            msg.setSendStatus(2);
        }
    }

    public MessageBean generateFileMessageBean(MessageTable msg, Integer websiteId) {
        MessageBean messageBean;
        // Only image rows keep their own type. Every other type is rebuilt as a file bean with
        // name, size and file type, and its type is set to file.
        if (msg.getMsgType() == MsgType.image.getValue()) {
            messageBean = new MessageBean();
            messageBean.setContent(msg.getContent());
            messageBean.setHeadImg(msg.getHeadImg());
            messageBean.setNickname(msg.getNickname());
            messageBean.setNotice("[图片]");
            messageBean.setTime(msg.getTime());
            messageBean.setStatus("agent");
            messageBean.setMsgType(String.valueOf(MsgType.image.getValue()));
        } else {//文件
            messageBean = new MessageFlieBean();
            ((MessageFlieBean) messageBean).setContent(msg.getContent());
            ((MessageFlieBean) messageBean).setHeadImg(msg.getHeadImg());
            ((MessageFlieBean) messageBean).setNickname(msg.getNickname());
            ((MessageFlieBean) messageBean).setTime(msg.getTime());
            ((MessageFlieBean) messageBean).setNotice("[文件]");
            ((MessageFlieBean) messageBean).setStatus("agent");
            ((MessageFlieBean) messageBean).setMsgType(String.valueOf(MsgType.file.getValue()));
            ((MessageFlieBean) messageBean).setFileName(msg.getFileName());
            ((MessageFlieBean) messageBean).setFileSize(msg.getFileSize());
            ((MessageFlieBean) messageBean).setFileType(msg.getFileType());
        }
        // Website and company are applied after the split, so both branches carry them.
        messageBean.setWebsiteId(websiteId);
        messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());

        return messageBean;
    }

    //</editor-fold>

    //<editor-fold desc="重新发送消息">

    /**
     * 重新发送消息
     */
    public void sendResendMessage(MessageTable message) {
        try {
            if (FGApplication.getInstance().isConnection()) {
                // The resend bean is always a file bean that keeps the row's stored type, with the
                // file fields copied as they are.
                MessageFlieBean messageBean = getResendMessageBean(message);
                Message mes = handlerMessage(message.getRoomId(), messageBean, message.getChatType(), message.getWebsiteId());
                if (CHAT_TYPE_CHAT == message.getChatType()) {
                    mes.addExtension(generatorChatElement(message.getRoomId()));
                }
                if (mes != null) {
                    // The row takes the new stanza's UUID as its id before the sync, so receipts
                    // for the new stanza match the row.
                    message.setId(mes.getStanzaId());
                }
                int sendStatus = sendStanza(mes);
                // The status is synced whether or not sending succeeded. When offline, only a
                // toast is shown and the row is left untouched.
                message.setSendStatus(sendStatus);
                MessageTableDbHelper.getInstance().sync(message);
            } else {
                BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.customer_service_is_currently_offline));
            }
        } catch (Exception e) {
            BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.failed_to_send));
        }
    }

    protected MessageFlieBean getResendMessageBean(MessageTable message) {
        MessageFlieBean messageBean = new MessageFlieBean();
        messageBean.setContent(message.getContent());
        messageBean.setHeadImg(message.getHeadImg());
        messageBean.setNickname(message.getNickname());
        messageBean.setTime(message.getTime());
        messageBean.setStatus("agent");
        messageBean.setMsgType(String.valueOf(message.getMsgType()));
        messageBean.setFileName(message.getFileName());
        messageBean.setFileSize(message.getFileSize());
        messageBean.setFileType(message.getFileType());
        return messageBean;
    }

    //</editor-fold>

    /**
     * 组内消息
     */
    public static MessageTable sendInItGroupMessage(String toJidStr, String sendContent, Integer websiteId) {
        // Hint messages skip handlerMessage, so they carry no reply timing, receipt request or
        // internal marker.
        if (FGApplication.getInstance().isConnection()) {
            XMPPTCPConnection xmppTCPConnection = FGApplication.getInstance().getXMPPTcpConnection();
            MessageBean messageBean = new MessageBean();
            messageBean.setMsgType(String.valueOf(MsgType.hint.getValue()));
            messageBean.setContent(sendContent);
            messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
            messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
            messageBean.setTime(String.valueOf(System.currentTimeMillis()));
            messageBean.setStatus("agent");
            messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());
            messageBean.setWebsiteId(websiteId);

            Message message = new Message();
            message.setType(Message.Type.groupchat);
            message.setBody(GsonUtils.toJson(messageBean));
            message.setStanzaId(ToolUtils.getUUID());

            EntityBareJid jid = null;
            try {
                jid = JidCreate.entityBareFrom(toJidStr);
            } catch (XmppStringprepException e) {
                e.printStackTrace();
                // A JID failure returns null before anything is sent, unlike handlerMessage, which
                // sends with a null recipient.
                return null;
            }
            message.setTo(jid);
            message.setFrom(xmppTCPConnection.getUser());
            int sendStatus = sendStanza(message);
            // The row's room is the parsed JID string rather than the raw argument.
            MessageTable messageTable = MessageTableConverter.getSendMessage(message, messageBean, jid.toString(), sendStatus);
            if (messageTable != null) {
                MessageTableDbHelper.getInstance().sync(messageTable);
            }
            return messageTable;
        }
        return null;
    }

    public static MessageTable createHintMessage(String visitorUserSessionId, String content) {
        // The row is built locally only: it is never sent or synced, and no room, sender or status
        // is set here.
        MessageTable messageTable = new MessageTable();
        messageTable.setMsgType(MsgType.hint.getValue());
        messageTable.setTime(String.valueOf(System.currentTimeMillis()));
        messageTable.setId(ToolUtils.getUUID());
        messageTable.setContent(content);
        return messageTable;
    }

}
