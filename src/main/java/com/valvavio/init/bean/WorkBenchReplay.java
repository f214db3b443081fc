/*
 * Carries one ticket reply as plain fields, each with one getter and one setter. No method checks
 * or converts a value, so whatever is set is read back unchanged. Every field is a String or an
 * int, so Java serialisation of an instance needs nothing more.
 */
package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * A reply on a ticket. The ticket's own description is shown as one more reply, built from the
 * WorkBench.
 */
public class WorkBenchReplay implements Serializable {

    private String ticketId;
    private String ticketNo;
    /**
     * Held as text here, while the chat message beans hold companyId as an Integer.
     */
    private String companyId;
    private String content;
    /**
     * Attachment URLs, comma-separated.
     */
    private String attachment;
    private String creatorId;
    private String creatorName;
    /**
     * 1 the customer, 2 an agent.
     */
    private int creatorType;
    /**
     * Kept beside creatorType, and nothing here keeps the two in step, so set both together.
     */
    private String creatorTypeName;
    private String createTime;
    private String updateTime;

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Returns 0 when the setter was never called, which is outside the 1 and 2 codes.
     */
    public int getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(int creatorType) {
        this.creatorType = creatorType;
    }

    public String getCreatorTypeName() {
        return creatorTypeName;
    }

    public void setCreatorTypeName(String creatorTypeName) {
        this.creatorTypeName = creatorTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
