package com.valvavio.init.bean;

/**
 * A filter choice of the customer list: an agent (ApiService.seatByAuth) or a follow-up state, as
 * key and label.
 */
public class SeatBean {

    public SeatBean() {
    }

    public SeatBean(int key, String value) {
        this.key = key;
        this.value = value;
    }

    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
