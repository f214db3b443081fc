/*
 * Five plain strings, each set and read only through its own setter and getter; nothing checks,
 * parses or defaults a value, so any field stays null until it is set.
 */
package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * An operation done on a customer or a ticket (who, when, what).
 */
public class OpretorRecordBean implements Serializable {

    private String title;
    private String content;
    private String creator;
    private String headImg;
    /**
     * Kept as the text received and never parsed here, so any ordering of records by time is up to
     * the caller.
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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
