/*
 * Describes a work-bench ticket as one fastjson bean used both ways: its fields are read from the
 * server, and the same object is posted back on save. The stored forms attachment and
 * extendInfomation are text, while attachments and extendInfomations are the lists sent on save,
 * so the two pairs sit side by side and are not converted here. The derived getters turn the
 * status, priority and follow codes into labels, colours and an icon for display. They carry
 * serialize = false so that fastjson, which otherwise writes each public getter as a property,
 * leaves them out of the saved JSON.
 */
package com.valvavio.init.bean;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * A ticket of the work bench. The same bean is read from the server and sent back when a ticket is
 * added or edited.
 */
public class WorkBench implements Serializable {

    private String id;
    private String ticketNo;
    private String companyId;
    /**
     * 1 未分配, 2 待处理, 3 处理中, 4 待回复, 5 已完成, 6 未解决, 7 已废弃.
     */
    private Integer status;
    /**
     * 1 低, 2 中, 3 高, 4 紧急.
     */
    private int priority;
    /**
     * 1 when the user follows the ticket, 2 when not, 3 when the user cannot follow it.
     */
    private Integer isFocusOn;
    /**
     * Agent the ticket is assigned to, "0" when none.
     */
    private String accountId;
    /**
     * Name of the agent in accountId; nothing here keeps the two in step, so setting one does not
     * update the other.
     */
    private String accountName;
    /**
     * Names of the people responsible.
     */
    private String personLiableNames;
    /**
     * creatorId and creatorName are set together, and creatorType tells which kind of creator they
     * refer to.
     */
    private String creatorId;
    private String creatorName;
    /**
     * 1 created by the customer, 2 by an agent.
     */
    private int creatorType;
    /**
     * A text label sent along with creatorType; it is stored as received and, unlike the derived
     * getters below, is not computed from the code.
     */
    private String creatorTypeName;
    /**
     * Where the ticket was created: 1 web console, 2 app, 3 chat, 4 phone call.
     */
    private int createFrom;
    /**
     * Both times are kept as the strings the server sends; no parsing or time zone handling
     * happens in this bean.
     */
    private String createTime;
    private String updateTime;
    /**
     * Integer, unlike the String customerContactId, so a ticket with no customer can hold null
     * here.
     */
    private Integer customerId;
    private String customerName;
    private String customerContactId;
    private String customerContactName;
    private String customerPhone;
    private String customerEmail;
    private String problemDescription;
    /**
     * Stored attachment URLs, comma-separated.
     */
    private String attachment;
    /**
     * Attachment URLs sent when the ticket is saved.
     */
    private List<String> attachments;
    /**
     * Extended fields as stored, a JSON array of ExtendInfomation.
     */
    private String extendInfomation;
    /**
     * Extended fields sent when the ticket is saved.
     */
    private List<ExtendInfomation> extendInfomations;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Integer getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(Integer isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPersonLiableNames() {
        return personLiableNames;
    }

    public void setPersonLiableNames(String personLiableNames) {
        this.personLiableNames = personLiableNames;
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

    public int getCreateFrom() {
        return createFrom;
    }

    public void setCreateFrom(int createFrom) {
        this.createFrom = createFrom;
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

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerContactId() {
        return customerContactId;
    }

    public void setCustomerContactId(String customerContactId) {
        this.customerContactId = customerContactId;
    }

    public String getCustomerContactName() {
        return customerContactName;
    }

    public void setCustomerContactName(String customerContactName) {
        this.customerContactName = customerContactName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    /**
     * Returns the list object itself, so adding to it changes what is sent on save.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    /**
     * The stored JSON text; this bean never parses it into extendInfomations, so the two are set
     * separately.
     */
    public String getExtendInfomation() {
        return extendInfomation;
    }

    public void setExtendInfomation(String extendInfomation) {
        this.extendInfomation = extendInfomation;
    }

    public List<ExtendInfomation> getExtendInfomations() {
        return extendInfomations;
    }

    public void setExtendInfomations(List<ExtendInfomation> extendInfomations) {
        this.extendInfomations = extendInfomations;
    }

    /**
     * Text of the status, "" for an unknown one.
     */
    @JSONField(serialize = false)
    public String getStatusStr() {
        // status is an Integer, so it is tested for null first; switching on a null Integer would
        // throw a NullPointerException while unboxing.
        if (status == null) {
            return "";
        }
        switch (status) {
            case 1:
                return "未分配";
            case 2:
                return "待处理";
            case 3:
                return "处理中";
            case 4:
                return "待回复";
            case 5:
                return "已完成";
            case 6:
                return "未解决";
            case 7:
                return "已废弃";
            // Any code outside 1 to 7, such as 0 or 8, gives the empty label rather than an error.
            default:
                return "";
        }
    }

    /**
     * Colour of the status text: orange waiting, blue in progress, yellow awaiting a reply, green
     * done, red unsolved, grey otherwise.
     */
    @JSONField(serialize = false)
    public int getStatusColor() {
        // Same null guard as getStatusStr; a null status gets the grey used for unknown codes.
        if (status == null) {
            return Color.parseColor("#8995A4");
        }
        // Codes 1 and 7 have no case of their own and fall to grey along with every other value;
        // for example, status 7 gives #8995A4.
        switch (status) {
            case 2:
                return Color.parseColor("#FF8853");
            case 3:
                return Color.parseColor("#558DFF");
            case 4:
                return Color.parseColor("#FFB800");
            case 5:
                return Color.parseColor("#29D67D");
            case 6:
                return Color.parseColor("#F5222D");
            default:
                return Color.parseColor("#8995A4");
        }
    }

    /**
     * Text of the priority, "" for an unknown one.
     */
    @JSONField(serialize = false)
    public String getPriorityStr() {
        // priority is an int, so a ticket whose JSON lacks it holds 0 and gets the empty label.
        switch (priority) {
            case 1:
                return "低";
            case 2:
                return "中";
            case 3:
                return "高";
            case 4:
                return "紧急";
            default:
                return "";
        }
    }

    /**
     * Background colour of the priority label: grey, blue, orange, red from low to urgent.
     */
    @JSONField(serialize = false)
    public int getPriorityback() {
        // Priority 1 has no case and shares the grey default with 0 and any unknown value, so only
        // 2, 3 and 4 get their own colour.
        switch (priority) {
            case 2:
                return Color.parseColor("#558DFF");
            case 3:
                return Color.parseColor("#FF8853");
            case 4:
                return Color.parseColor("#F5222D");
            default:
                return Color.parseColor("#8995A4");
        }
    }

    /**
     * Icon of the follow button: a filled star while the user follows the ticket.
     */
    @JSONField(serialize = false)
    public int getFocusDrawable() {
        // The null check comes first because comparing a null Integer with 1 would unbox it and
        // throw. Values 2 and 3 both show the empty star, so a ticket the user cannot follow looks
        // the same as one that is not followed.
        return isFocusOn != null && isFocusOn == 1
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off;
    }

    /**
     * Text of createFrom.
     */
    public String createFromStr() {
        // Unlike the getters above, this has no get prefix, so fastjson does not treat it as a
        // property and it needs no serialize = false; an unset createFrom of 0 gives the fallback
        // label.
        switch (createFrom) {
            case 1:
                return "PC端";
            case 2:
                return "APP";
            case 3:
                return "在线会话";
            case 4:
                return "电话";
            default:
                return "其他";
        }
    }
}
