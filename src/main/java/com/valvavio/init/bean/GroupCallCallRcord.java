package com.valvavio.init.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One call of a group-call task, in the call centre's snake_case keys like GroupCall.
 */
public class GroupCallCallRcord {

    @JSONField(name = "id")
    private Integer id;
    /**
     * Number that was called.
     */
    @JSONField(name = "dest_number")
    private String destNumber;
    /**
     * Start time, "yyyy-MM-dd HH:mm:ss".
     */
    @JSONField(name = "started_at")
    private String startedAt;
    /**
     * Seconds from dialling to hang-up.
     */
    @JSONField(name = "duration")
    private int duration;
    /**
     * Seconds of conversation.
     */
    @JSONField(name = "billsec")
    private int billsec;
    /**
     * Result of the call, for example "已接通".
     */
    @JSONField(name = "result_str")
    private String resultStr;
    /**
     * URL of the recording.
     */
    @JSONField(name = "recording_path")
    private String recordingPath;
    /**
     * Speech-to-text transcript, a JSON array of Record2Text.
     */
    @JSONField(name = "chat_records")
    private String chatRecords;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDestNumber() {
        return destNumber;
    }

    public void setDestNumber(String destNumber) {
        this.destNumber = destNumber;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getBillsec() {
        return billsec;
    }

    public void setBillsec(int billsec) {
        this.billsec = billsec;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getRecordingPath() {
        return recordingPath;
    }

    public void setRecordingPath(String recordingPath) {
        this.recordingPath = recordingPath;
    }

    public String getChatRecords() {
        return chatRecords;
    }

    public void setChatRecords(String chatRecords) {
        this.chatRecords = chatRecords;
    }
}
