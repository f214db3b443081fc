/*
 * Send-error event holding a message id, a form string and an error text. Every getter returns an
 * empty string in place of null, so subscribers can use the values without null checks, although
 * the public fields can still hold null.
 */
package com.valvavio.service.messgae.event;

/**
 * 发送错误事件
 */
public class SendErrorEvent {

    public String id;
    public String form;
    public String errorMsg;

    public SendErrorEvent(String id, String form, String errorMsg) {
        this.id = id;
        this.form = form;
        this.errorMsg = errorMsg;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getForm() {
        return form == null ? "" : form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getErrorMsg() {
        return errorMsg == null ? "" : errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
