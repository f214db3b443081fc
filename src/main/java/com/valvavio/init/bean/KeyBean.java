package com.valvavio.init.bean;

/**
 * A filter choice: the key sent to the server (a string, a number or a list of values) and the
 * label shown.
 */
public class KeyBean {

    public KeyBean() {
    }

    public KeyBean(Object key, String value) {
        this.key = key;
        this.value = value;
    }

    private Object key;
    private String value;

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
