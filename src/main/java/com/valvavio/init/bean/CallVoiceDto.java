package com.valvavio.init.bean;

/**
 * How to place a call, from ApiService.voiceCall.
 */
public class CallVoiceDto {

    /**
     * 1: dial callee through the SIP line; 2: the server calls back, nothing is dialled here.
     */
    private int callType;
    /**
     * Number or SIP account to dial.
     */
    private String callee;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getCallee() {
        return callee;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }
}
