package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * One sentence of a call transcript.
 */
public class Record2Text implements Serializable {

    /**
     * Which side spoke.
     */
    private String channelId;
    private String text;
    /**
     * When the sentence began, "yyyy-MM-dd HH:mm:ss".
     */
    private String time;
    /**
     * time in milliseconds, filled in by the app.
     */
    private long beginTime;
    /**
     * time as "HH:mm:ss", filled in by the app.
     */
    private String beginTimeStr;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }
}
