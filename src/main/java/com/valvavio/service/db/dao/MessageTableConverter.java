/*
 * Turns outgoing message beans and incoming XMPP stanzas or JSON payloads into MessageTable rows
 * ready for storage. Incoming paths all go through one of the two getReceiveMessage builders,
 * which parse the JSON body for type, content and type-specific fields. The chat-specific wrappers
 * then set chat type, room and whether the row is the current user's own message. Own messages are
 * recognised by comparing bare JIDs, built from the user id and a fixed chat domain or taken from
 * the live connection. Received rows get send status 1; outgoing rows take the status the caller
 * passes.
 */
package com.valvavio.service.db.dao;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.message.MessageBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.MessageTemplateBean;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.im.XMPPGroupTime;
import com.valvavio.service.messgae.viewholderl.MsgType;

import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class MessageTableConverter {

    public static MessageTable getSendMessage(Message message, MessageBean messageBean, String roomId, int sendStatu) {
        // Shorthand that fills chat type 0.
        return getSendMessage(message, messageBean, roomId, 0, sendStatu);
    }

    /**
     * 封装发送消息
     */
    public static MessageTable getSendMessage(Message message, MessageBean messageBean, String roomId, int chatType, int sendStatu) {
        MessageTable msgTable = new MessageTable();
        msgTable.setMessage(message);
        msgTable.setId(message.getStanzaId());
        msgTable.setChatType(chatType);//对话类型
        // The bean carries the type as text; a non-numeric value makes parseInt throw
        // NumberFormatException.
        msgTable.setMsgType(Integer.parseInt(messageBean.getMsgType()));
        msgTable.setContent(messageBean.getContent());
        msgTable.setTime(messageBean.getTime());
        msgTable.setNickname(messageBean.getNickname());
        msgTable.setHeadImg(messageBean.getHeadImg());
        msgTable.setRoomId(roomId);
        msgTable.setStatus(messageBean.getStatus());
        // Rows are owned by the logged-in user id, which the table helpers filter on when reading.
        msgTable.setUserId(UserManager.getInstance().getUserInfo().getId());
        msgTable.setSendStatus(sendStatu);
        msgTable.setSend(true);

        msgTable.setWebsiteId(messageBean.getWebsiteId());
        return msgTable;
    }

    public static MessageTable getGroupChatReceiveMessage(Message message, String jsonBody, String from, XMPPGroupTime time) throws XmppStringprepException {
        return getGroupChatReceiveMessage(message, jsonBody, from, time, 0);
    }

    public static MessageTable getGroupChatReceiveMessage(Message message, String jsonBody, String from, XMPPGroupTime time, int chatType) throws XmppStringprepException {
        MessageTable msgTable = getReceiveMessage(message, jsonBody, from, time);
        msgTable.setChatType(0);
        // Room id is the stanza's full sender address, while the own-message check below compares
        // the bare form of the from argument.
        msgTable.setRoomId(message.getFrom().toString());
        // bareFrom strips any resource part, so a sender written as user@domain/device compares as
        // user@domain.
        String tempStr = JidCreate.bareFrom(from).toString();
        String str_from = getConnectionUser();
        // With no live connection getConnectionUser returns an empty string, so the id built from
        // the user id and the fixed chat domain is used instead.
        str_from = StringUtils.isTrimEmpty(str_from)
                ? UserManager.getInstance().getUserInfo().getId() + "@chat.example" : str_from;
        if (str_from.equalsIgnoreCase(tempStr)) {//来自自己发送的消息
            msgTable.setSend(true);
        } else {
            msgTable.setSend(false);
        }
        return msgTable;
    }

    private static String getConnectionUser() {
        String from = "";
        if (FGApplication.getInstance().isConnection()) {
            // Only read while connected; otherwise the empty default is returned.
            from = FGApplication.getInstance().getXMPPTcpConnection().getUser().asEntityBareJidString();
        }
        return from;
    }

    public static MessageTable getReceiveMessage(Message message, String jsonBody, String from, XMPPGroupTime time) {
        // fastjson parse; getInteger and getString return null for keys absent from the body.
        JSONObject data = JSON.parseObject(jsonBody);
        MessageTable msgTable = new MessageTable();
        msgTable.setMessage(message);
        msgTable.setId(message.getStanzaId());
        Integer msgType = data.getInteger("msgType");
        msgTable.setMsgType(msgType);
        msgTable.setContent(data.getString("content"));
        // Without a server time the row is stamped with the local clock in milliseconds, as text.
        msgTable.setTime(time != null ? time.getTime() : String.valueOf(System.currentTimeMillis()));
        msgTable.setHeadImg(data.getString("headImg"));
        msgTable.setStatus(data.getString("status"));

        msgTable.setUserId(UserManager.getInstance().getUserInfo().getId());
        // Status 1 marks a received row; outgoing rows use the caller's status, and syncUploadMsg
        // later sets 2 on a stored row.
        msgTable.setSendStatus(1);

        // Only files and templates carry extra fields; other types store just content, time,
        // avatar and status.
        if (msgType == MsgType.file.getValue()) {
            msgTable.setFileName(data.getString("fileName"));
            msgTable.setFileSize(data.getString("fileSize"));
            msgTable.setFileType(data.getString("fileType"));
        } else if (msgType == MsgType.template.getValue()) {
            msgTable.setCompanyId(data.getInteger("companyId"));
            msgTable.setWebsiteId(data.getInteger("websiteId"));
            msgTable.setTempType(data.getInteger("tempType"));
            msgTable.setTempId(data.getInteger("tempId"));
        }
        return msgTable;
    }

    public static MessageTable getReceiveMessage(JSONObject from_json, String jsonBody, String from, String time) throws XmppStringprepException {
        JSONObject data = JSON.parseObject(jsonBody);
        MessageTable msgTable = new MessageTable();
        // Room and id come from the stanza's JSON envelope instead of a Message object, so no
        // Message is attached.
        msgTable.setRoomId(from_json.getString("from"));
        msgTable.setMessage(null);
        msgTable.setId(from_json.getString("id"));
        Integer msgType = data.getInteger("msgType");
        msgTable.setMsgType(msgType);

        String selfJid = UserManager.getInstance().getUserInfo().getId() + "@chat.example";
        // The sender is checked against the user id joined to the fixed chat domain, not the
        // connection's user, so this check does not need a live connection.
        if (selfJid.equalsIgnoreCase(JidCreate.bareFrom(from).toString())) {//来自自己发送的消息
            msgTable.setIsSend(true);
        } else {
            msgTable.setIsSend(false);
        }

        msgTable.setContent(data.getString("content"));
        msgTable.setTime(time != null ? time : String.valueOf(System.currentTimeMillis()));
        msgTable.setHeadImg(data.getString("headImg"));
        msgTable.setStatus(data.getString("status"));

        msgTable.setUserId(UserManager.getInstance().getUserInfo().getId());
        msgTable.setSendStatus(1);

        if (msgType == MsgType.file.getValue()) {
            msgTable.setFileName(data.getString("fileName"));
            msgTable.setFileSize(data.getString("fileSize"));
            msgTable.setFileType(data.getString("fileType"));
        } else if (msgType == MsgType.template.getValue()) {
            msgTable.setCompanyId(data.getInteger("companyId"));
            msgTable.setWebsiteId(data.getInteger("websiteId"));
            msgTable.setTempType(data.getInteger("tempType"));
            msgTable.setTempId(data.getInteger("tempId"));
        }
        return msgTable;
    }

    /**
     * 封装发送消息
     */
    public static MessageTable getSendTemplateMessage(Message message, MessageTemplateBean messageBean, String roomId, int sendStatus) {
        // Starts from the plain send row, then sets every field again and adds the template
        // fields; the sendStatus argument replaces the 3 passed to the base builder.
        MessageTable msgTable = getSendMessage(message, messageBean, roomId, 0, 3);
        msgTable.setChatType(0);//对话类型
        msgTable.setMessage(message);
        msgTable.setId(message.getStanzaId());
        msgTable.setMsgType(Integer.parseInt(messageBean.getMsgType()));
        msgTable.setContent(messageBean.getContent());
        msgTable.setTime(messageBean.getTime());
        msgTable.setNickname(messageBean.getNickname());
        msgTable.setHeadImg(messageBean.getHeadImg());
        msgTable.setRoomId(roomId);
        msgTable.setStatus(messageBean.getStatus());
        msgTable.setUserId(UserManager.getInstance().getUserInfo().getId());
        msgTable.setSendStatus(sendStatus);
        msgTable.setSend(true);

        msgTable.setWebsiteId(messageBean.getWebsiteId());
        msgTable.setCompanyId(messageBean.getCompanyId());
        msgTable.setTempType(messageBean.getTempType());
        msgTable.setTempId(messageBean.getTempId());
        return msgTable;
    }


    public static MessageTable getChatReceiveMessage(Message message, String jsonBody, String from, XMPPGroupTime time) {
        MessageTable msgTable = getReceiveMessage(message, jsonBody, from, time);
        // Chat type 1, with the room set to the from argument as given.
        msgTable.setChatType(1);
        msgTable.setRoomId(from);
        try {
            msgTable.setIsSend((UserManager.getInstance().getUserInfo().getId() + "@chat.example")
                    .equalsIgnoreCase(JidCreate.bareFrom(message.getFrom()).toString()));
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        }
        return msgTable;
    }

    public static MessageTable getChatReceiveMessage(JSONObject from_json, String jsonBody, String from, String time, int chatType) throws XmppStringprepException {
        // For chat type 0 the caller's from is used as the sender; for other types the bare form
        // of the envelope's from field is used, and getReceiveMessage compares it with the user's
        // own id.
        String castFrom = chatType == 0 ? from : JidCreate.bareFrom(from_json.getString("from")).toString();
        MessageTable msgTable = getReceiveMessage(from_json, jsonBody, castFrom, time);
        msgTable.setChatType(chatType);
        return msgTable;
    }
}
