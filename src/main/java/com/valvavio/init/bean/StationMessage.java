package com.valvavio.init.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * A station (in-app) message to the user.
 */
public class StationMessage implements Serializable {

    private Integer id;
    private String title;
    private String content;
    private String createTime;
    /**
     * 3 about a customer, 6 about a ticket; other values are notices.
     */
    private int messageType;
    /**
     * Id of the customer or ticket the message is about.
     */
    private Integer objectId;
    private Boolean isRead;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Icon of the message type: a customer, a ticket or a notice.
     */
    @JSONField(serialize = false)
    public int getTypeImage() {
        switch (messageType) {
            case 3:
                return android.R.drawable.ic_menu_myplaces;
            case 6:
                return android.R.drawable.ic_menu_agenda;
            default:
                return android.R.drawable.ic_dialog_info;
        }
    }
}
