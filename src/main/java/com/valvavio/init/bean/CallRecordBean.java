/*
 * Plain mutable record of one call: numbers, status code and label, times, preformatted durations,
 * recording link and transcript. Getters return fields as stored and setters replace them, with no
 * checks or conversion, so a value is only as valid as whatever set it.
 */
package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One phone call of the user or of a customer.
 */
public class CallRecordBean implements Serializable {

    private Integer id;
    /**
     * 1 incoming (callerNumber is the other side), 2 outgoing (calledNumber is).
     */
    private Integer callType;
    /**
     * 1 answered, 2 not answered, 3 refused, 4 failed.
     */
    private int callStatus;
    /**
     * Kept apart from callStatus: nothing here derives one from the other, so changing the code
     * leaves this label as it was.
     */
    private String callStatusName;
    /**
     * Which of this and calledNumber is the other party depends on callType; both are stored as
     * given, untrimmed and unvalidated.
     */
    private String callerNumber;
    private String calledNumber;
    private String customerName;
    /**
     * Name of the agent.
     */
    private String realName;
    private String headImg;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String beginTime;
    /**
     * Separate from beginTime; both are plain strings with no parsing here, and only beginTime's
     * fixed-width format makes text order match time order.
     */
    private String createTime;
    /**
     * Length of the call, already formatted.
     */
    private String callDuration;
    /**
     * Talk time, already formatted.
     */
    private String billsec;
    /**
     * URL of the recording, empty when none.
     */
    private String recoredUrl;
    /**
     * Transcript of the call.
     */
    private List<Record2Text> record2TextList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * May return null because callType is an Integer; unboxing it in a switch or an == against an
     * int then throws NullPointerException.
     */
    public Integer getCallType() {
        return callType;
    }

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    /**
     * Primitive int, so an unset status reads 0, which matches none of the 1 to 4 codes; callers
     * need a default branch.
     */
    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public String getCallStatusName() {
        return callStatusName;
    }

    public void setCallStatusName(String callStatusName) {
        this.callStatusName = callStatusName;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public String getBillsec() {
        return billsec;
    }

    public void setBillsec(String billsec) {
        this.billsec = billsec;
    }

    public String getRecoredUrl() {
        return recoredUrl;
    }

    public void setRecoredUrl(String recoredUrl) {
        this.recoredUrl = recoredUrl;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean; Java serialization of
     * the bean also writes every Record2Text in it.
     */
    public List<Record2Text> getRecord2TextList() {
        return record2TextList;
    }

    public void setRecord2TextList(List<Record2Text> record2TextList) {
        this.record2TextList = record2TextList;
    }
}
