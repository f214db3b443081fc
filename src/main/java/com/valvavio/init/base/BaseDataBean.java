package com.valvavio.init.base;

/**
 * Envelope of every REST response: a request succeeded only when code is 0 and status is true
 * (see NetWorkUtils.reponseFlowable and BaseCallback); message is the server's text for the user
 * and data the payload. Parsed by FastJson, so it keeps a no-arg constructor and setters.
 */
public class BaseDataBean<T> {

    private int code;
    private boolean status;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
