/*
 * Builds outgoing XMPP messages for the agent side, sends them over the application's shared TCP
 * connection and records them as MessageTable rows. Each send path fills a MessageBean and passes
 * it to handlerMessage, which serializes it as the JSON body and sets the type, id, receipt
 * request and addresses. The path then hands the stanza to sendStanza and stores the row through
 * MessageTableDbHelper. Uploads take two calls: createUploadMessage makes an unsent row with
 * status 3, and sendUploadSuccessMessage later sends it. The sending methods check FGApplication's
 * connection first and return null, or show an offline toast, when it is down.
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

public class MessageSender {
    /**
     * These are the chat type codes; every code other than CHAT_TYPE_CHAT (1) takes the group path
     * in sendTextMessage and handlerMessage, so a value such as 5 is sent as groupchat.
     */
    public static final int CHAT_TYPE_GROUP_CHAT = 0;
    public static final int CHAT_TYPE_CHAT = 1;

    /**
     * 发送文本信息
     * @param roomId 房间号
     * @param content 消息内容
     * @return 本地数据库信息模型
     */
    public static MessageTable sendTextMessage(String roomId,String content,Integer websiteId){
        // Reuses content as the notice and defaults to the group chat type, going through the next
        // overload.
        return sendTextMessage(roomId,content,content,websiteId);
    }

    /**
     * 发送文本信息
     * @param roomId 房间号
     * @param content 消息内容
     * @param notice 消息提示
     * @return 本地数据库信息模型
     */
    public static MessageTable sendTextMessage(String roomId,String content,String notice,Integer websiteId){
        // Defaults to the group chat type.
        return sendTextMessage(roomId,content,notice,CHAT_TYPE_GROUP_CHAT,websiteId);
    }

    /**
     * 发送文本信息
     * @param roomId 房间号
     * @param content 消息内容
     * @return 本地数据库信息模型
     */
    public static MessageTable sendTextMessage(String roomId,String content,int chatType,Integer websiteId){
        // Reuses the content as the notice text.
        return sendTextMessage(roomId,content,content,chatType,websiteId);
    }

    /**
     * 发送文本信息
     * @param roomId 房间号
     * @param content 消息内容
     * @param notice 消息提示
     * @param chatType 聊天窗口类型
     * @return 本地数据库信息模型
     */
    public static MessageTable sendTextMessage(String roomId,String content,String notice,int chatType,Integer websiteId){
        // One-to-one chats take a separate path that also checks for a null connection and adds
        // the session extension.
        if (chatType == CHAT_TYPE_CHAT){
            return sendChatTextMessage(roomId,content,notice,websiteId);
        }else {
            // Without a connection nothing is built or stored, and null is returned.
            if (FGApplication.getInstance().isConnection()){
                MessageBean messageBean = gennerateMessageBody(content,notice);
                Message message = handlerMessage(roomId, messageBean,chatType,websiteId);
                // sendStanza runs as an argument before the converter, so the row is created with
                // status 1 or 2 from the real send; this converter overload gets no chatType.
                MessageTable messageTable = MessageTableConverter.getSendMessage(message,messageBean, roomId, sendStanza(message));
                if (messageTable !=null){
                    // Only a non-null row from the converter is saved.
                    MessageTableDbHelper.getInstance().sync(messageTable);
                }
                return messageTable;
            }
            return null;
        }
    }

    /**
     * 发送消息，返回发送状态：1 成功，2 失败
     */
    private static int sendStanza(Message message) {
        // Any exception from the connection, including one from a null connection object, becomes
        // status 2 instead of propagating, so callers get 1 or 2.
        int result;
        try {
            FGApplication.getInstance().getXMPPTcpConnection().sendStanza(message);
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
            result = 2;
        }
        return result;
    }

    /**
     * 发送文本信息
     * @param roomId 房间号
     * @param content 消息内容
     * @param notice 消息提示
     * @return 本地数据库信息模型
     */
    private static MessageTable sendChatTextMessage(String roomId,String content,String notice,Integer websiteId){
        if (FGApplication.getInstance().isConnection()){
            XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
            // Returns null without storing anything when the application has no connection object.
            if (connection == null){
                return null;
            }
            MessageBean messageBean = gennerateMessageBody(content,notice);
            Message message = handlerMessage(roomId, messageBean,CHAT_TYPE_CHAT,websiteId);
            // The session extension is added after handlerMessage, so it travels as a separate
            // element outside the JSON body.
            message.addExtension(generatorChatElement(roomId));
            // This converter overload receives CHAT_TYPE_CHAT, and sendUploadSuccessMessage and
            // sendResendMessage read the chat type back from rows.
            MessageTable messageTable = MessageTableConverter.getSendMessage(message,messageBean, roomId,CHAT_TYPE_CHAT, sendStanza(message));
            if (messageTable !=null){
                MessageTableDbHelper.getInstance().sync(messageTable);
            }
            return messageTable;
        }
        return null;
    }

    /**
     * Builds the chat session element from both agent ids joined with the larger one first, so
     * both sides get the same value: room local part 42 and logged-in id 7 give "42_7", and the
     * reversed pair also gives "42_7".
     */
    private static StandardExtensionElement generatorChatElement(String roomId) {
        StandardExtensionElement.Builder builder = StandardExtensionElement.builder("chat","valvavio:agent:chat");
        // The logged-in user id must parse as an int; a NumberFormatException here is not caught
        // in this method.
        int loginAgentId = Integer.parseInt(UserManager.getInstance().getUserInfo().getId());
        int agentId = 0;
        try {
            // Only XmppStringprepException is caught; in that case agentId stays 0 and the session
            // becomes, for example, "7_0".
            agentId = Integer.parseInt(JidCreate.entityBareFrom(roomId).getLocalpart().asUnescapedString());
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        String session;
        if (agentId>loginAgentId){
            session = agentId+"_"+loginAgentId;
        }else {
            session = loginAgentId+"_"+agentId;
        }
        builder.addAttribute("session", session);
        return builder.build();
    }

    /**
     * 构建消息模型
     * @param content 消息体
     * @param notice 消息提示
     * @return 消息模型
     */
    private static MessageBean gennerateMessageBody(String content,String notice){
        // Makes a text body with the current epoch millis as a string and the agent status.
        // handlerMessage later adds company, website and reply time.
        MessageBean messageBean = new MessageBean();
        messageBean.setMsgType(String.valueOf(MsgType.text.getValue()));
        messageBean.setContent(content);
        messageBean.setNotice(notice);
        messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
        messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
        messageBean.setTime(String.valueOf(System.currentTimeMillis()));
        messageBean.setStatus("agent");
        return messageBean;
    }

    /**
     * Wraps a MessageBean into a Smack Message. Every bean field must be set before the toJson
     * call, because later changes to the bean no longer reach the body. A non-null connection is
     * needed, since its user becomes the sender. The stanza id is a fresh UUID that callers may
     * overwrite.
     */
    public static Message handlerMessage(String roomId, MessageBean messageBean,int chatType,Integer websiteId) {
        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
        final Message message = new Message();
        // Any chatType other than CHAT_TYPE_CHAT gives a groupchat message.
        if (chatType == CHAT_TYPE_CHAT){
            message.setType(Message.Type.chat);
        }else {
            message.setType(Message.Type.groupchat);
        }
        // 扩展消息数据
        messageBean.setCompanyId(UserManager.getInstance().getCompanyInfo().getId());
        // A null websiteId keeps whatever the bean already holds, as in sendTemplateMessage, where
        // it is set beforehand.
        if (websiteId !=null){
            messageBean.setWebsiteId(websiteId);
        }
        // 处理消息应答时间
        handleReplyTime(roomId,messageBean);
        // The bean is serialized only after company, website and reply time are set.
        message.setBody(GsonUtils.toJson(messageBean));
        message.setStanzaId(ToolUtils.getUUID());
        // Asks the receiver for a delivery receipt; sendReadMessage answers incoming messages with
        // such receipts.
        DeliveryReceiptRequest.addTo(message);
        handleInternalMessage(message);
        EntityBareJid room = null;
        try {
            // If the room id is not a valid JID, the error is printed and the message is addressed
            // to null.
            room = JidCreate.entityBareFrom(roomId);
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        message.setTo(room);
        message.setFrom(connection.getUser());
        return message;
    }

    /**
     * 处理应答时间
     */
    private static void handleReplyTime(String roomId, MessageBean messageBean) {
        // Sets replyTime in milliseconds. When the room's latest stored message is from the
        // visitor, replyTime is now minus that message's time: a visitor message at 10000 and now
        // at 25000 give 15000. When the room has no agent message yet, firstReply is set and
        // replyTime is overwritten with the time since the conversation was created. Any failure
        // is printed and leaves the remaining fields unset.
        try {
            List<MessageTable> visitorMessageTables = null;
            List<MessageTable> agentMessageTables = null;
            // A blank room id skips both lookups, so both lists stay null and the first-reply
            // branch is taken.
            if (!StringUtils.isTrimEmpty(roomId)){
                visitorMessageTables = MessageTableDbHelper.getInstance().getLatestMsgList(roomId);
                agentMessageTables = MessageTableHelper.getLatestMsgList(roomId, "agent");
            }
            MessageTable visitorMessageTable = null;
            if (visitorMessageTables != null && visitorMessageTables.size() > 0){
                visitorMessageTable = visitorMessageTables.get(0);
            }

            if (visitorMessageTable!= null && "visitor".equals(visitorMessageTable.getStatus())){
                try {
                    long lastReplyTime = Long.parseLong(visitorMessageTable.getTime());
                    messageBean.setReplyTime(System.currentTimeMillis() - lastReplyTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 客服尚未回复过，按会话创建时间计算首次应答时间
            if (agentMessageTables == null || agentMessageTables.size() <= 0){
                messageBean.setFirstReply(true);
                // The time comes from the conversation row's date string, parsed by TimeUtils; a
                // missing conversation throws and ends in the outer catch.
                long createTime = TimeUtils.string2Millis(ConversionTableHelper.getInstance().queryConversionOne(roomId).getCreateTime());
                messageBean.setReplyTime(System.currentTimeMillis() - createTime);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 区分是否是内部消息
     */
    public static void handleInternalMessage(Message message) {
        // The message gets an extra internal element with text "true" only when XmppManager
        // reports internal mode; otherwise it is left unchanged.
        if (XmppManager.getInstance().isInternal()) {
            StandardExtensionElement.Builder builder = StandardExtensionElement.builder("internal", "valvavio:internal:reply");
            builder.setText("true");
            message.addExtension(builder.build());
        }
    }

    /**
     * 发送消息已读回执
     *
     * @param susscessMessage 成功接收到的消息
     */
    public static void sendReadMessage(Message susscessMessage) {
        // Does nothing when offline, and the send status is ignored.
        if (FGApplication.getInstance().isConnection()){
            XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
            // Smack builds the receipt for the given message; the id, sender and chat type are
            // then set here over whatever it filled in.
            Message message = DeliveryReceiptManager.receiptMessageFor(susscessMessage);
            message.setStanzaId(ToolUtils.getUUID());
            message.setFrom(connection.getUser());
            message.setType(Message.Type.chat);
            sendStanza(message);
        }
    }

    /**
     * 生成文件和视频消息
     * @param roomId 房间
     * @param filePath 文件路径
     * @param msgType 消息类型
     * @param chatType 聊天窗口类型
     * @return 文件和视频模型
     */
    public static MessageTable createUploadMessage(String roomId,String filePath,String msgType,int chatType,Integer websiteId){
        // Only builds the row: nothing is sent or saved here. Any exception, such as one from
        // missing user info, returns null. No notice is set; sendUploadSuccessMessage adds one
        // when sending.
        try {
            MessageBean messageBean = new MessageBean();
            messageBean.setMsgType(msgType);
            messageBean.setContent(filePath);
            messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
            messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
            messageBean.setTime(String.valueOf(System.currentTimeMillis()));
            messageBean.setStatus("agent");
            Message message = handlerMessage(roomId, messageBean,chatType,websiteId);
            // 发送状态 3：上传中
            return MessageTableConverter.getSendMessage(message,messageBean, roomId, chatType,3);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 发送模板消息
     * @param roomId 房间Id
     * @param companyId 公司id
     * @param websiteId 网站id
     * @param children 模板信息
     * @return 模板MessageTable
     */
    public static MessageTable sendTemplateMessage(String roomId, Integer companyId, Integer websiteId, TempleChildren children) {
        // Template messages always go as group chat, with type code "5" and a fixed notice text.
        try {
            if (FGApplication.getInstance().isConnection()){
                FGApplication.getInstance().getXMPPTcpConnection();
                // 构造模板消息数据
                MessageTemplateBean messageTemplateBean = new MessageTemplateBean();
                messageTemplateBean.setMsgType("5");
                messageTemplateBean.setNotice("[\u6a21\u677f\u6d88\u606f]");
                messageTemplateBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
                messageTemplateBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
                messageTemplateBean.setTime(String.valueOf(System.currentTimeMillis()));
                messageTemplateBean.setStatus("agent");
                // handlerMessage later replaces this companyId with the one from UserManager
                // before serializing.
                messageTemplateBean.setCompanyId(companyId);
                messageTemplateBean.setWebsiteId(websiteId);

                // Without children, the content and template fields stay unset but the message is
                // still sent.
                if (children != null){
                    messageTemplateBean.setContent(children.getName());
                    messageTemplateBean.setTempId(children.getId());
                    messageTemplateBean.setTempType(children.getType());
                }
                // 发送消息
                Message message = handlerMessage(roomId, messageTemplateBean,CHAT_TYPE_GROUP_CHAT,websiteId);
                // Uses the template converter and stores the row like the text path does; an
                // exception anywhere returns null.
                MessageTable messageTable = MessageTableConverter.getSendTemplateMessage(message,messageTemplateBean, roomId, sendStanza(message));
                if (messageTable !=null){
                    MessageTableDbHelper.getInstance().sync(messageTable);
                }
                return messageTable;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 文件上传成功，然后开始发送文件消息
     * @param messageTable 消息模型
     */
    public static void sendUploadSuccessMessage(MessageTable messageTable,Integer websiteId) {
        // Sends a row made by createUploadMessage. The status is written to the given object: 1 or
        // 2 from sendStanza, or 2 when offline or on any exception, with a toast for each failure.
        // The row is not saved here.
        try {
            if (FGApplication.getInstance().isConnection()) {
                FGApplication.getInstance().getXMPPTcpConnection();
                int chatType = messageTable.getChatType();
                Message message;
                // Only image rows keep their type; every other type is sent as a file message
                // carrying name, size and file type.
                if (messageTable.getMsgType() == MsgType.image.getValue()) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.setContent(messageTable.getContent());
                    messageBean.setHeadImg(messageTable.getHeadImg());
                    messageBean.setNickname(messageTable.getNickname());
                    messageBean.setNotice("[\u56fe\u7247]");
                    messageBean.setTime(messageTable.getTime());
                    messageBean.setStatus("agent");
                    messageBean.setMsgType(String.valueOf(MsgType.image.getValue()));
                    message = handlerMessage(messageTable.getRoomId(), messageBean,chatType,websiteId);
                } else {
                    MessageFlieBean messageBean = new MessageFlieBean();
                    messageBean.setContent(messageTable.getContent());
                    messageBean.setHeadImg(messageTable.getHeadImg());
                    messageBean.setNickname(messageTable.getNickname());
                    messageBean.setTime(messageTable.getTime());
                    messageBean.setNotice("[\u6587\u4ef6]");
                    messageBean.setStatus("agent");
                    messageBean.setMsgType(String.valueOf(MsgType.file.getValue()));
                    messageBean.setFileName(messageTable.getFileName());
                    messageBean.setFileSize(messageTable.getFileSize());
                    messageBean.setFileType(messageTable.getFileType());
                    message = handlerMessage(messageTable.getRoomId(), messageBean,chatType,websiteId);
                }
                // For one-to-one chats, the stanza id is replaced by the row id, so the stanza
                // carries the stored row's id; group messages keep the fresh UUID.
                if (CHAT_TYPE_CHAT == chatType) {
                    message.addExtension(generatorChatElement(messageTable.getRoomId()));
                    message.setStanzaId(messageTable.getId());
                }
                messageTable.setSendStatus( sendStanza(message));
            } else {
                BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.customer_service_is_currently_offline));
                messageTable.setSendStatus(2);
            }
        } catch (Exception e) {
            BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.failed_to_send));
            messageTable.setSendStatus(2);
        }
    }

    /**
     * 重新发送消息
     * @param messageTable 消息模型
     */
    public static void sendResendMessage(MessageTable messageTable){
        try {
            if (FGApplication.getInstance().isConnection()){
                // Rebuilds the body from the stored row using the stored type; the notice and file
                // fields are added only for file rows.
                MessageFlieBean messageBean = new MessageFlieBean();
                messageBean.setContent(messageTable.getContent());
                messageBean.setHeadImg(messageTable.getHeadImg());
                messageBean.setNickname(messageTable.getNickname());
                messageBean.setTime(messageTable.getTime());
                messageBean.setStatus("agent");
                messageBean.setMsgType(String.valueOf(messageTable.getMsgType()));
                if (messageTable.getMsgType() == MsgType.file.getValue()){
                    messageBean.setNotice("[\u6587\u4ef6]");
                    messageBean.setFileName(messageTable.getFileName());
                    messageBean.setFileSize(messageTable.getFileSize());
                    messageBean.setFileType(messageTable.getFileType());
                }
                // The website id comes from the row rather than from a parameter.
                Message message = handlerMessage(messageTable.getRoomId(), messageBean,messageTable.getChatType(),messageTable.getWebsiteId());
                if (CHAT_TYPE_CHAT == messageTable.getChatType()){
                    message.addExtension(generatorChatElement(messageTable.getRoomId()));
                }
                if (message != null){
                    // The row's id is replaced by the new stanza id before it is saved.
                    messageTable.setId(message.getStanzaId());
                }
                messageTable.setSendStatus(sendStanza(message));
                // Saves the row with its new status. When offline, only a toast is shown and the
                // row is not touched.
                MessageTableDbHelper.getInstance().sync(messageTable);
            }else {
                BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.customer_service_is_currently_offline));
            }
        }catch (Exception e){
            BaseToast.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.failed_to_send));
        }
    }

    /**
     * 发送群聊提示消息
     *
     * @param roomId 房间号
     * @param content 消息内容
     * @return 消息模型
     */
    public static MessageTable sendInItGroupMessage(String roomId,String content,Integer websiteId){
        // Builds the stanza directly instead of through handlerMessage, so it has no reply time,
        // receipt request or internal element, and it is always groupchat.
        if (FGApplication.getInstance().isConnection()){
            XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
            MessageBean messageBean = new MessageBean();
            messageBean.setMsgType(String.valueOf(MsgType.hint.getValue()));
            messageBean.setContent(content);
            messageBean.setHeadImg(UserManager.getInstance().getUserInfo().getHeadImg());
            messageBean.setNickname(UserManager.getInstance().getUserInfo().getNickName());
            messageBean.setTime(String.valueOf(System.currentTimeMillis()));
            messageBean.setStatus("agent");
            messageBean.setCompanyId( UserManager.getInstance().getCompanyInfo().getId());
            messageBean.setWebsiteId(websiteId);

            final Message message = new Message();
            message.setType(Message.Type.groupchat);
            message.setBody(GsonUtils.toJson(messageBean));
            message.setStanzaId(ToolUtils.getUUID());
            EntityBareJid room  = null;
            try {
                room = JidCreate.entityBareFrom(roomId);
            } catch (XmppStringprepException e) {
                e.printStackTrace();
                // An invalid room id returns null before anything is sent.
                return null;
            }
            message.setTo(room);
            message.setFrom(connection.getUser());
            int sendStatus = sendStanza(message);
            // The row gets the normalized JID string rather than the raw roomId.
            MessageTable messageTable = MessageTableConverter.getSendMessage(message,messageBean, room.toString(), sendStatus);
            if (messageTable !=null){
                MessageTableDbHelper.getInstance().sync(messageTable);
            }
            return messageTable;
        }
        return null;
    }

    /**
     * 不用网络发送，只在本地创建消息模型
     * @param roomId 房间号
     * @param content 内容
     * @return 消息模型
     */
    public static MessageTable createHintMessage(String roomId,String content){
        // Creates a local hint row only: it is not sent or saved, and no room id, chat type or
        // status is set here.
        MessageTable messageTable = new MessageTable();
        messageTable.setMsgType(MsgType.hint.getValue());
        messageTable.setTime(String.valueOf(System.currentTimeMillis()));
        messageTable.setId(ToolUtils.getUUID());
        messageTable.setContent(content);
        return messageTable;
    }
}
