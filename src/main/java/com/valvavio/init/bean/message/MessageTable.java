package com.valvavio.init.bean.message;

import com.alibaba.fastjson.annotation.JSONField;

import org.jivesoftware.smack.packet.Message;

import java.io.Serializable;

/**
 * One chat message as stored in the local chat store (greenDAO entity, table "MESSAGE_TABLE").
 * <p>
 * The primary key is the stanza id of the message, so receiving or sending the same stanza again
 * updates the stored row instead of adding a second one. Rows carry the id of the logged-in user
 * ({@link #getUserId()}), and every query filters on it. {@link #getTime()} holds epoch
 * milliseconds as a string; all rows use the same 13-digit form, so ordering the text column
 * orders by time.
 * <p>
 * The send flag has two accessor pairs over one field, {@link #getIsSend()}/{@link #setIsSend}
 * and {@link #isSend()}/{@link #setSend}, because both spellings are used. The Smack
 * {@link Message} the row was built from is kept in memory only: it is not a column and is not
 * serialised.
 */
public class MessageTable implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Stanza id of the message; primary key. */
    private String id;
    /** Bare JID of the room (chatType 0) or of the colleague (chatType 1). */
    private String roomId;
    /** Id of the logged-in user the row belongs to. */
    private String userId;
    /** 0: visitor room (group chat), 1: one-to-one chat with a colleague. */
    private int chatType;
    /** Message type, see MsgType: 1 hint, 2 text, 3 image, 4 file, 5 template. */
    private int msgType;
    private String content;
    /** Epoch milliseconds as a string. */
    private String time;
    private String nickname;
    private String headImg;
    /** Sender role, "agent" or "visitor". */
    private String status;
    /** 1 sent, 2 failed, 3 sending/uploading, 4 read by the other side. */
    private int sendStatus;
    /** True when the logged-in user sent the message. */
    private boolean isSend;
    private String fileName;
    private String fileSize;
    private String fileType;
    private Integer companyId;
    private Integer websiteId;
    private Integer tempType;
    private Integer tempId;

    /** The stanza this row was built from; not stored. */
    private transient Message message;

    public MessageTable(String id, String roomId, String userId, int chatType, int msgType,
                        String content, String time, String nickname, String headImg, String status,
                        int sendStatus, boolean isSend, String fileName, String fileSize, String fileType,
                        Integer companyId, Integer websiteId, Integer tempType, Integer tempId) {
        this.id = id;
        this.roomId = roomId;
        this.userId = userId;
        this.chatType = chatType;
        this.msgType = msgType;
        this.content = content;
        this.time = time;
        this.nickname = nickname;
        this.headImg = headImg;
        this.status = status;
        this.sendStatus = sendStatus;
        this.isSend = isSend;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.companyId = companyId;
        this.websiteId = websiteId;
        this.tempType = tempType;
        this.tempId = tempId;
    }

    public MessageTable() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public boolean getIsSend() {
        return this.isSend;
    }

    public void setIsSend(boolean isSend) {
        this.isSend = isSend;
    }

    /**
     * Same value as {@link #getIsSend()}.
     */
    public boolean isSend() {
        return this.isSend;
    }

    /**
     * Same field as {@link #setIsSend(boolean)}.
     */
    public void setSend(boolean send) {
        this.isSend = send;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Integer getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getWebsiteId() {
        return this.websiteId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public Integer getTempType() {
        return this.tempType;
    }

    public void setTempType(Integer tempType) {
        this.tempType = tempType;
    }

    public Integer getTempId() {
        return this.tempId;
    }

    public void setTempId(Integer tempId) {
        this.tempId = tempId;
    }

    /**
     * The stanza the row was built from, or null for rows read from the database or parsed from
     * JSON.
     */
    @JSONField(serialize = false, deserialize = false)
    public Message getMessage() {
        return message;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setMessage(Message message) {
        this.message = message;
    }
}
