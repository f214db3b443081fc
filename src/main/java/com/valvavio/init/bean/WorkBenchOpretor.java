/*
 * Holds one entry of a ticket's operation history as five text fields with plain getters and
 * setters and no logic.
 */
package com.valvavio.init.bean;

/**
 * An operation done on a ticket (ApiService.ticketOperationList).
 */
public class WorkBenchOpretor {

    private String title;
    private String content;
    /**
     * creatorName and headImage describe who made the operation; both are null when absent.
     */
    private String creatorName;
    private String headImage;
    /**
     * Kept as the text the server sends; nothing here parses or compares it as a time.
     */
    private String createTime;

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

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
