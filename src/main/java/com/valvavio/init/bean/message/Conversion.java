package com.valvavio.init.bean.message;

import com.alibaba.fastjson.JSON;
import com.valvavio.init.bean.GuestInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;

/**
 * One conversation with a visitor (or, for the colleague list, with another agent), as stored in
 * the local chat store (greenDAO entity, table "CONVERSION").
 * <p>
 * The primary key is the bare JID of the conversation's room, so a fresh list from the server
 * updates the stored rows in place. {@link #getTimeType()} is the conversation's state: "1" in
 * progress ("0" once the talking list has seen a message arrive; both count as ongoing), "3"
 * ended (the visitor left or the agent closed it), "4" watched by a monitor.
 * {@link #getTime()} holds epoch milliseconds as a string, {@link #getCreateTime()} the server's
 * "yyyy-MM-dd HH:mm:ss" text.
 * <p>
 * The guest info is stored as JSON text through {@link GuestInfoConverter}. The last message,
 * {@link #getMessageTable()}, is filled from the message table when a list is loaded and is not a
 * column of its own.
 */
public class Conversion implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Bare JID of the room; primary key. */
    private String jid;
    /** Shown name: the visitor's local part, or the contact name from a submitted form. */
    private String name;
    /** JID of the visitor. */
    private String user;
    /** Server creation time, "yyyy-MM-dd HH:mm:ss". */
    private String createTime;
    /** Time of the last activity, epoch milliseconds as a string. */
    private String time;
    /** "1" in progress, "3" ended, "4" monitored, "0" just got a message. */
    private String timeType;
    /** Unread message count. */
    private int newMsg;
    /** Non-zero when the visitor has waited longer than the site's reply limit. */
    private int timeOut;
    /** Pin order in the monitor list; 0 when not pinned. */
    private int topIndex;
    /** Send state reported by the monitor list. */
    private String sendStatus;
    /** Website the visitor came from. */
    private Integer websiteId;
    private GuestInfo guestInfo;

    /** Last message of the conversation; filled when a list is loaded, not a column. */
    private MessageTable messageTable;

    public Conversion(String jid, String name, String user, String createTime, String time,
                      String timeType, int newMsg, int timeOut, int topIndex, String sendStatus,
                      Integer websiteId, GuestInfo guestInfo) {
        this.jid = jid;
        this.name = name;
        this.user = user;
        this.createTime = createTime;
        this.time = time;
        this.timeType = timeType;
        this.newMsg = newMsg;
        this.timeOut = timeOut;
        this.topIndex = topIndex;
        this.sendStatus = sendStatus;
        this.websiteId = websiteId;
        this.guestInfo = guestInfo;
    }

    public Conversion() {
    }

    public String getJid() {
        return this.jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeType() {
        return this.timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public int getNewMsg() {
        return this.newMsg;
    }

    /**
     * A null count (the server sent none) is stored as 0.
     */
    public void setNewMsg(Integer newMsg) {
        this.newMsg = newMsg == null ? 0 : newMsg;
    }

    public int getTimeOut() {
        return this.timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getTopIndex() {
        return this.topIndex;
    }

    public void setTopIndex(int topIndex) {
        this.topIndex = topIndex;
    }

    public String getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Integer getWebsiteId() {
        return this.websiteId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public GuestInfo getGuestInfo() {
        return this.guestInfo;
    }

    public void setGuestInfo(GuestInfo guestInfo) {
        this.guestInfo = guestInfo;
    }

    public MessageTable getMessageTable() {
        return messageTable;
    }

    public void setMessageTable(MessageTable messageTable) {
        this.messageTable = messageTable;
    }

    /**
     * Stores {@link GuestInfo} as its JSON text in the GUEST_INFO column.
     */
    public static class GuestInfoConverter implements PropertyConverter<GuestInfo, String> {

        @Override
        public GuestInfo convertToEntityProperty(String databaseValue) {
            if (databaseValue == null || databaseValue.isEmpty()) {
                return null;
            }
            return JSON.parseObject(databaseValue, GuestInfo.class);
        }

        @Override
        public String convertToDatabaseValue(GuestInfo entityProperty) {
            return entityProperty == null ? null : JSON.toJSONString(entityProperty);
        }
    }
}
