package com.valvavio.init.bean.message;

/**
 * Body of a chat message as the app sends it: the JSON text put in the XMPP message.
 * MessageFlieBean and MessageTemplateBean add the fields of file and template messages.
 */
public class MessageBean {

    /**
     * Message type code, a number as text.
     */
    private String msgType;
    private String content;
    /**
     * Short text shown in notifications and session lists, for example "[图片]".
     */
    private String notice;
    /**
     * Send time in milliseconds, as text.
     */
    private String time;
    /**
     * Who sent it, for example "agent".
     */
    private String status;
    private String nickname;
    private String headImg;
    private Integer companyId;
    private Integer websiteId;
    /**
     * True on the agent's first reply of a session.
     */
    private boolean firstReply;
    /**
     * Milliseconds the agent took to reply.
     */
    private long replyTime;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(Integer websiteId) {
        this.websiteId = websiteId;
    }

    public boolean isFirstReply() {
        return firstReply;
    }

    public void setFirstReply(boolean firstReply) {
        this.firstReply = firstReply;
    }

    public long getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(long replyTime) {
        this.replyTime = replyTime;
    }
}
